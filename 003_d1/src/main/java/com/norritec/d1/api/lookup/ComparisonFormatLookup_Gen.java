/*
 * Abstract base that answers the numeric and string comparison queries by testing the held value
 * against the shared constants with equals. ComparisonFormatLookup_Impl is its concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ComparisonFormatLookup_Gen
  extends AbstractComponentLookup<ComparisonFormatLookup>
{
  public String fieldName()
  {
    // The name has a fixed width, with the trailing spaces included.
    return "COMPARISON_FORMAT_FLG         ";
  }
  
  public boolean isIsNumericComparison()
  {
    return ((ComparisonFormatLookup)getLookup()).equals(ComparisonFormatLookup.constants.IS_NUMERIC_COMPARISON);
  }
  
  public boolean isIsStringComparison()
  {
    return ((ComparisonFormatLookup)getLookup()).equals(ComparisonFormatLookup.constants.IS_STRING_COMPARISON);
  }
}
