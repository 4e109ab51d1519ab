/*
 * Concrete implementation that tests the held value against SAME_MEASURING_COMPONENT and
 * FACTOR_PROFILE with equals. Both queries need the shared constants to be initialized first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ComparisonObjectLookup_Gen
  extends AbstractComponentLookup<ComparisonObjectLookup>
{
  public String fieldName()
  {
    // A 14-character name padded with 16 spaces.
    return "COMPAR_OBJ_FLG                ";
  }
  
  public boolean isSameMeasuringComponent()
  {
    return ((ComparisonObjectLookup)getLookup()).equals(ComparisonObjectLookup.constants.SAME_MEASURING_COMPONENT);
  }
  
  public boolean isFactorProfile()
  {
    return ((ComparisonObjectLookup)getLookup()).equals(ComparisonObjectLookup.constants.FACTOR_PROFILE);
  }
}
