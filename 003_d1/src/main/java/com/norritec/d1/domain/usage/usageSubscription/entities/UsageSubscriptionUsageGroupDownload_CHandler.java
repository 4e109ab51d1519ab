/*
 * Change handler for the entity that declares no validation rules; getValidationRules returns a
 * new empty array on each call.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class UsageSubscriptionUsageGroupDownload_CHandler
    extends AbstractChangeHandler<UsageSubscriptionUsageGroupDownload> {
    
  public UsageSubscriptionUsageGroupDownload_CHandler() {

  }

  public ValidationRule[] getValidationRules() {

    return new ValidationRule[] { };
  }

}
