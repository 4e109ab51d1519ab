/*
 * Declares a lookup type for four comparison operators: less-than and greater-than, each in a
 * strict and an inclusive form. It also holds a shared constants object. initialize() fetches each
 * instance from LookupHelper by this interface and a code, and until then the four fields are
 * null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface ComparisonOperatorLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isLessThan();
  
  public abstract boolean isLessThanEqualTo();
  
  public abstract boolean isGreaterThanEqualTo();
  
  public abstract boolean isGreaterThan();
  
  public static class Constants
  {
    public ComparisonOperatorLookup LESS_THAN;
    public ComparisonOperatorLookup LESS_THAN_EQUAL_TO;
    public ComparisonOperatorLookup GREATER_THAN_EQUAL_TO;
    public ComparisonOperatorLookup GREATER_THAN;
    
    /**
     * Adding an operator needs a field, an abstract query and an assignment here, plus a matching
     * check in the implementation.
     */
    public void initialize()
    {
      this.LESS_THAN = ((ComparisonOperatorLookup)LookupHelper.getLookupInstance(ComparisonOperatorLookup.class, "D2LT"));
      this.LESS_THAN_EQUAL_TO = ((ComparisonOperatorLookup)LookupHelper.getLookupInstance(ComparisonOperatorLookup.class, "D2LE"));
      this.GREATER_THAN_EQUAL_TO = ((ComparisonOperatorLookup)LookupHelper.getLookupInstance(ComparisonOperatorLookup.class, "D2GE"));
      this.GREATER_THAN = ((ComparisonOperatorLookup)LookupHelper.getLookupInstance(ComparisonOperatorLookup.class, "D2GT"));
    }
  }
}
