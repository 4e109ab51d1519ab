/*
 * Defines a two-valued no/yes lookup whose shared Constants holder resolves NO and YES from code
 * strings through LookupHelper when initialize() is called; until then both fields are null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface InterploateZeroQuantityIntervalLookup
  extends Lookup
{
  public final static Constants constants = new Constants();

  public abstract boolean isNo();

  public abstract boolean isYes();

  public static class Constants
  {
    public InterploateZeroQuantityIntervalLookup NO;

    public InterploateZeroQuantityIntervalLookup YES;

    /**
     * Each call assigns both fields again from LookupHelper.
     */
    public void initialize()
    {
      this.NO = ((InterploateZeroQuantityIntervalLookup)LookupHelper.getLookupInstance(InterploateZeroQuantityIntervalLookup.class, "D2NO"));

      this.YES = ((InterploateZeroQuantityIntervalLookup)LookupHelper.getLookupInstance(InterploateZeroQuantityIntervalLookup.class, "D2YS"));
    }
  }
}
