/*
 * Abstract base that returns the field name and answers isSum and isMax by equality against the
 * shared constants; IntervalCalculationFunctionLookup_Impl is its concrete form.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class IntervalCalculationFunctionLookup_Gen extends AbstractComponentLookup<IntervalCalculationFunctionLookup>
{
  /**
   * The trailing blanks are part of the returned value.
   */
  public String fieldName()
  {
    return "INTRVL_CALC_FUNC_FLG          ";
  }

  public boolean isSum()
  {
    return ((IntervalCalculationFunctionLookup)getLookup()).equals(IntervalCalculationFunctionLookup.constants.SUM);
  }

  public boolean isMax()
  {
    return ((IntervalCalculationFunctionLookup)getLookup()).equals(IntervalCalculationFunctionLookup.constants.MAX);
  }
}
