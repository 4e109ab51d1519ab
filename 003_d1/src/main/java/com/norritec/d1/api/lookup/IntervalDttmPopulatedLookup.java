/*
 * Defines a no/yes lookup with NO and YES kept in a shared Constants holder that initialize()
 * fills from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface IntervalDttmPopulatedLookup
  extends Lookup
{
  public final static Constants constants = new Constants();

  public abstract boolean isNo();

  public abstract boolean isYes();

  public static class Constants
  {
    public IntervalDttmPopulatedLookup NO;

    public IntervalDttmPopulatedLookup YES;

    /**
     * Its codes differ from InterploateZeroQuantityIntervalLookup's no/yes codes, so the two
     * lookups' constants are resolved separately.
     */
    public void initialize()
    {
      this.NO = ((IntervalDttmPopulatedLookup)LookupHelper.getLookupInstance(IntervalDttmPopulatedLookup.class, "D1NO"));

      this.YES = ((IntervalDttmPopulatedLookup)LookupHelper.getLookupInstance(IntervalDttmPopulatedLookup.class, "D1YS"));
    }
  }
}
