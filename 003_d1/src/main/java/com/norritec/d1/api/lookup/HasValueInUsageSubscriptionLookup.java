/*
 * Defines a two-value lookup type and the shared holder for its values. Both values stay null
 * until constants.initialize() asks LookupHelper for the instance behind each code string.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface HasValueInUsageSubscriptionLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isValueInUsageSubscription();
  
  public abstract boolean isValueNotInUsageSubscription();
  
  public static class Constants
  {
    public HasValueInUsageSubscriptionLookup VALUE_IN_USAGE_SUBSCRIPTION;
    public HasValueInUsageSubscriptionLookup VALUE_NOT_IN_USAGE_SUBSCRIPTION;
    
    public void initialize()
    {
      // Running initialize again replaces both fields with whatever LookupHelper returns at that
      // time.
      this.VALUE_IN_USAGE_SUBSCRIPTION = ((HasValueInUsageSubscriptionLookup)LookupHelper.getLookupInstance(HasValueInUsageSubscriptionLookup.class, "D1VS"));
      this.VALUE_NOT_IN_USAGE_SUBSCRIPTION = ((HasValueInUsageSubscriptionLookup)LookupHelper.getLookupInstance(HasValueInUsageSubscriptionLookup.class, "D1NS"));
    }
  }
}
