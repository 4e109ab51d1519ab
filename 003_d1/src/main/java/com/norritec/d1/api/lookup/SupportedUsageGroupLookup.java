/*
 * Declares a lookup type with two values and a static holder for both instances; each instance is
 * fetched through LookupHelper by pairing this interface class with a code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface SupportedUsageGroupLookup
  extends Lookup
{
  /**
   * The fields start out null and are set only by initialize, so callers must let it run before
   * relying on either check.
   */
  public static final Constants constants = new Constants();
  
  public abstract boolean isScalarUsageDetails();
  
  public abstract boolean isIntervalUsageDetails();
  
  public static class Constants
  {
    public SupportedUsageGroupLookup SCALAR_USAGE_DETAILS;
    public SupportedUsageGroupLookup INTERVAL_USAGE_DETAILS;
    
    /**
     * Each field is cast from LookupHelper's result to this interface, so a returned instance of
     * another type would fail here with ClassCastException.
     */
    public void initialize()
    {
      SCALAR_USAGE_DETAILS = ((SupportedUsageGroupLookup)LookupHelper.getLookupInstance(SupportedUsageGroupLookup.class, "D2SC"));
      INTERVAL_USAGE_DETAILS = ((SupportedUsageGroupLookup)LookupHelper.getLookupInstance(SupportedUsageGroupLookup.class, "D2IN"));
    }
  }
}
