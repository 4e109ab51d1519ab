/*
 * Declares a lookup type that names the object to compare against. Its two values live in a shared
 * constants object that initialize() fills from LookupHelper by class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface ComparisonObjectLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isSameMeasuringComponent();
  
  public abstract boolean isFactorProfile();
  
  public static class Constants
  {
    public ComparisonObjectLookup SAME_MEASURING_COMPONENT;
    public ComparisonObjectLookup FACTOR_PROFILE;
    
    /**
     * If this is never called, both fields stay null.
     */
    public void initialize()
    {
      this.SAME_MEASURING_COMPONENT = ((ComparisonObjectLookup)LookupHelper.getLookupInstance(ComparisonObjectLookup.class, "D1MC"));
      this.FACTOR_PROFILE = ((ComparisonObjectLookup)LookupHelper.getLookupInstance(ComparisonObjectLookup.class, "D1FP"));
    }
  }
}
