/*
 * Declares a two-valued lookup and a holder whose two fields initialize resolves by code. Query
 * methods on an instance compare against these fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StatisticsRetentionModeLookup extends Lookup {

  public static StatisticsRetentionModeLookup.Constants constants = new StatisticsRetentionModeLookup.Constants();

  boolean isOnlyRetainMostRecentRecord();

  boolean isRetainHistoricalRecords();

  static class Constants {

    public StatisticsRetentionModeLookup ONLY_RETAIN_MOST_RECENT_RECORD;

    public StatisticsRetentionModeLookup RETAIN_HISTORICAL_RECORDS;

    /**
     * Both fields are null until this runs, and each further call resolves them again through
     * LookupHelper.
     */
    public void initialize() {
      ONLY_RETAIN_MOST_RECENT_RECORD = ((StatisticsRetentionModeLookup) LookupHelper.getLookupInstance(
          StatisticsRetentionModeLookup.class, "D1RM"));
      RETAIN_HISTORICAL_RECORDS = ((StatisticsRetentionModeLookup) LookupHelper.getLookupInstance(
          StatisticsRetentionModeLookup.class, "D1RH"));
    }
  }
}
