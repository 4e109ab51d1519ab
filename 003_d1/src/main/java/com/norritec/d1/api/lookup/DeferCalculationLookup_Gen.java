/*
 * Abstract base, made concrete by DeferCalculationLookup_Impl. It names the defer-calculation
 * column and answers isYes and isNo by comparing getLookup() with the matching constant through
 * equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class DeferCalculationLookup_Gen
  extends AbstractComponentLookup<DeferCalculationLookup>
{
  public String fieldName()
  {
    return "DEFER_CALC_FLG                ";
  }
  
  public boolean isYes()
  {
    return ((DeferCalculationLookup)getLookup()).equals(DeferCalculationLookup.constants.YES);
  }
  
  public boolean isNo()
  {
    return ((DeferCalculationLookup)getLookup()).equals(DeferCalculationLookup.constants.NO);
  }
}
