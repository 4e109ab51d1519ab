/*
 * Defines a lookup with two calculation functions, sum and max, each exposed as a boolean check
 * and as a constant in the shared Constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface IntervalCalculationFunctionLookup
  extends Lookup
{
  public final static Constants constants = new Constants();

  public abstract boolean isSum();

  public abstract boolean isMax();

  public static class Constants
  {
    public IntervalCalculationFunctionLookup SUM;

    public IntervalCalculationFunctionLookup MAX;

    /**
     * Both constants stay null until this resolves them from LookupHelper by class and code.
     */
    public void initialize()
    {
      this.SUM = ((IntervalCalculationFunctionLookup)LookupHelper.getLookupInstance(IntervalCalculationFunctionLookup.class, "D1SM"));

      this.MAX = ((IntervalCalculationFunctionLookup)LookupHelper.getLookupInstance(IntervalCalculationFunctionLookup.class, "D1MX"));
    }
  }
}
