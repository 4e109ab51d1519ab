/*
 * Declares a lookup type for how two objects are compared, by average or by maximum. A shared
 * holder loads both instances from LookupHelper by interface class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface ComparisonMethodLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isAverage();
  
  public abstract boolean isMaximum();
  
  public static class Constants
  {
    public ComparisonMethodLookup AVERAGE;
    public ComparisonMethodLookup MAXIMUM;
    
    /**
     * The results of the queries depend on this method having run.
     */
    public void initialize()
    {
      this.AVERAGE = ((ComparisonMethodLookup)LookupHelper.getLookupInstance(ComparisonMethodLookup.class, "D2AV"));
      this.MAXIMUM = ((ComparisonMethodLookup)LookupHelper.getLookupInstance(ComparisonMethodLookup.class, "D2MX"));
    }
  }
}
