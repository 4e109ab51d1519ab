/*
 * Change handler for this entity; it adds nothing, so all behaviour comes from
 * AbstractChangeHandler.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.changehandling.AbstractChangeHandler;

public class UsageSubscriptionTypeValidUSCharacteristic_CHandler extends AbstractChangeHandler<UsageSubscriptionTypeValidUSCharacteristic> {

}
