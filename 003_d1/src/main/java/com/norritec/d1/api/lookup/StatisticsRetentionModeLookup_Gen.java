/*
 * Reports which of the two values an instance holds by comparing getLookup() with each holder
 * field through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class StatisticsRetentionModeLookup_Gen extends
    AbstractComponentLookup<StatisticsRetentionModeLookup> {

  /**
   * A trailing space pads this name to 30 characters and is part of the returned value.
   */
  public String fieldName() {
    return "STATISTICS_RETENTION_MODE_FLG ";
  }

  public boolean isOnlyRetainMostRecentRecord() {
    return ((StatisticsRetentionModeLookup) getLookup())
        .equals(StatisticsRetentionModeLookup.constants.ONLY_RETAIN_MOST_RECENT_RECORD);
  }

  public boolean isRetainHistoricalRecords() {
    return ((StatisticsRetentionModeLookup) getLookup())
        .equals(StatisticsRetentionModeLookup.constants.RETAIN_HISTORICAL_RECORDS);
  }
}
