/*
 * Defines an exist or does-not-exist lookup, with EXIST and DOES_NOT_EXIST held in a shared
 * Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface IntervalDataLookup
  extends Lookup
{
  public final static Constants constants = new Constants();

  public abstract boolean isExist();

  public abstract boolean isDoesNotExist();

  public static class Constants
  {
    public IntervalDataLookup EXIST;

    public IntervalDataLookup DOES_NOT_EXIST;

    /**
     * Must run before the constants are read; until then both are null.
     */
    public void initialize()
    {
      this.EXIST = ((IntervalDataLookup)LookupHelper.getLookupInstance(IntervalDataLookup.class, "D1EX"));

      this.DOES_NOT_EXIST = ((IntervalDataLookup)LookupHelper.getLookupInstance(IntervalDataLookup.class, "D1NE"));
    }
  }
}
