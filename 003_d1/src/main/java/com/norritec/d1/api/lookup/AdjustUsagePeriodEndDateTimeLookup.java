/*
 * Declares a yes/no lookup for the usage period end setting. Its two constants stay null until
 * initialize on the shared holder fetches them by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AdjustUsagePeriodEndDateTimeLookup extends Lookup {
  public static class Constants {
    public AdjustUsagePeriodEndDateTimeLookup YES;
    public AdjustUsagePeriodEndDateTimeLookup NO;

    public void initialize() {
      // D2YS and D2NO are shared with AdjustAllIntervalForEmptyIMDLookup; each call passes its own
      // interface class.
      YES = (AdjustUsagePeriodEndDateTimeLookup) LookupHelper.getLookupInstance(AdjustUsagePeriodEndDateTimeLookup.class, "D2YS");
      NO = (AdjustUsagePeriodEndDateTimeLookup) LookupHelper.getLookupInstance(AdjustUsagePeriodEndDateTimeLookup.class, "D2NO");
    }
  }

  public static final Constants constants = new Constants();

  public boolean isYes();

  public boolean isNo();
}
