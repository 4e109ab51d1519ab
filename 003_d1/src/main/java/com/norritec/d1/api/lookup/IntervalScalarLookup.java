/*
 * Defines whether something is scalar or interval as a lookup, with SCALAR and INTERVAL in a
 * shared Constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface IntervalScalarLookup
  extends Lookup
{
  public final static Constants constants = new Constants();

  public abstract boolean isScalar();

  public abstract boolean isInterval();

  public static class Constants
  {
    public IntervalScalarLookup SCALAR;

    public IntervalScalarLookup INTERVAL;

    /**
     * Until this runs both fields are null, and every isScalar or isInterval check compares with
     * null.
     */
    public void initialize()
    {
      this.SCALAR = ((IntervalScalarLookup)LookupHelper.getLookupInstance(IntervalScalarLookup.class, "D1SC"));

      this.INTERVAL = ((IntervalScalarLookup)LookupHelper.getLookupInstance(IntervalScalarLookup.class, "D1IN"));
    }
  }
}
