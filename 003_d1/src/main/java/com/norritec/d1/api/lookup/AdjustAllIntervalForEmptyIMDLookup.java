/*
 * Declares a yes/no lookup whose YES and NO constants start as null and are filled from
 * LookupHelper by code when initialize runs on the shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AdjustAllIntervalForEmptyIMDLookup extends Lookup {
  public static class Constants {
    public AdjustAllIntervalForEmptyIMDLookup YES;
    public AdjustAllIntervalForEmptyIMDLookup NO;

    public void initialize() {
      // The same two codes are passed by AdjustUsagePeriodEndDateTimeLookup with its own interface
      // class.
      YES = (AdjustAllIntervalForEmptyIMDLookup) LookupHelper.getLookupInstance(AdjustAllIntervalForEmptyIMDLookup.class, "D2YS");
      NO = (AdjustAllIntervalForEmptyIMDLookup) LookupHelper.getLookupInstance(AdjustAllIntervalForEmptyIMDLookup.class, "D2NO");
    }
  }

  public static final Constants constants = new Constants();

  public boolean isYes();

  public boolean isNo();
}
