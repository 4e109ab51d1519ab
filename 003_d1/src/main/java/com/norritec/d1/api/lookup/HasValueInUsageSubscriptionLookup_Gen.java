/*
 * Reports the field name, space-padded to a fixed width, and tests the held lookup value against
 * each shared constant with equals, so a value matching neither constant returns false from both
 * checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class HasValueInUsageSubscriptionLookup_Gen
  extends AbstractComponentLookup<HasValueInUsageSubscriptionLookup>
{
  public String fieldName()
  {
    return "VAL_IN_US_FLG                 ";
  }
  
  public boolean isValueInUsageSubscription()
  {
    return getLookup().equals(HasValueInUsageSubscriptionLookup.constants.VALUE_IN_USAGE_SUBSCRIPTION);
  }
  
  public boolean isValueNotInUsageSubscription()
  {
    return getLookup().equals(HasValueInUsageSubscriptionLookup.constants.VALUE_NOT_IN_USAGE_SUBSCRIPTION);
  }
}
