/*
 * Declares a lookup type that selects numeric or string comparison. Its shared constants holder is
 * filled by initialize() from LookupHelper, using this interface's class and a code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface ComparisonFormatLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isIsNumericComparison();
  
  public abstract boolean isIsStringComparison();
  
  public static class Constants
  {
    public ComparisonFormatLookup IS_NUMERIC_COMPARISON;
    public ComparisonFormatLookup IS_STRING_COMPARISON;
    
    public void initialize()
    {
      // Each field is null until its assignment here runs.
      this.IS_NUMERIC_COMPARISON = ((ComparisonFormatLookup)LookupHelper.getLookupInstance(ComparisonFormatLookup.class, "D1NM"));
      this.IS_STRING_COMPARISON = ((ComparisonFormatLookup)LookupHelper.getLookupInstance(ComparisonFormatLookup.class, "D1ST"));
    }
  }
}
