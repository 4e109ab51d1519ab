/*
 * Abstract base for ComparisonOperatorLookup_Impl. It answers each of the four operator queries by
 * comparing the held lookup with one shared constant using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ComparisonOperatorLookup_Gen
  extends AbstractComponentLookup<ComparisonOperatorLookup>
{
  public String fieldName()
  {
    // The name is padded with spaces to a fixed width.
    return "COMP_OPR_FLG                  ";
  }
  
  public boolean isLessThan()
  {
    // Each query checks a single constant, so a value that matches none of them returns false from
    // all four queries.
    return ((ComparisonOperatorLookup)getLookup()).equals(ComparisonOperatorLookup.constants.LESS_THAN);
  }
  
  public boolean isLessThanEqualTo()
  {
    return ((ComparisonOperatorLookup)getLookup()).equals(ComparisonOperatorLookup.constants.LESS_THAN_EQUAL_TO);
  }
  
  public boolean isGreaterThanEqualTo()
  {
    return ((ComparisonOperatorLookup)getLookup()).equals(ComparisonOperatorLookup.constants.GREATER_THAN_EQUAL_TO);
  }
  
  public boolean isGreaterThan()
  {
    return ((ComparisonOperatorLookup)getLookup()).equals(ComparisonOperatorLookup.constants.GREATER_THAN);
  }
}
