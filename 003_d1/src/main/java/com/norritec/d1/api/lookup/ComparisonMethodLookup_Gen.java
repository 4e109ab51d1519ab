/*
 * Abstract base, made concrete by ComparisonMethodLookup_Impl, that compares the held lookup with
 * the AVERAGE and MAXIMUM constants using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ComparisonMethodLookup_Gen
  extends AbstractComponentLookup<ComparisonMethodLookup>
{
  public String fieldName()
  {
    // Trailing spaces pad the name to 30 characters.
    return "COMPARISON_METHOD_FLG         ";
  }
  
  public boolean isAverage()
  {
    return ((ComparisonMethodLookup)getLookup()).equals(ComparisonMethodLookup.constants.AVERAGE);
  }
  
  public boolean isMaximum()
  {
    return ((ComparisonMethodLookup)getLookup()).equals(ComparisonMethodLookup.constants.MAXIMUM);
  }
}
