/*
 * Handles add and change events and validation for usage subscription quantity logs by passing
 * each one to a MaintenanceLogCHandlerHelper. The helper is built once per handler from the
 * maintenance object id, the log properties, the log's property for its parent usage subscription
 * quantity, and the characteristic entity constant for the subscription log.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * This class handles changes to the Usage Subscription Quantity log.
 */
public class UsageSubscriptionQuantityLog_CHandler extends
		AbstractChangeHandler<UsageSubscriptionQuantityLog> {

	/**
	 * Maintenance object code that the helper's MaintenanceObject_Id is built from.
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-USQTY";

	/*
	 * Delegates the log maintenance for maintenance object MAINTENANCE_OBJECT_ID to the framework helper.
	 */
	private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			UsageSubscriptionQuantityLog.properties, UsageSubscriptionQuantityLog.properties.lookOnParentUsageSubscriptionQuantity(),
			CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION_LOG);

	public void prepareToAdd(
			DataTransferObject<UsageSubscriptionQuantityLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	public void prepareToChange(UsageSubscriptionQuantityLog unchangedEntity,
			DataTransferObject<UsageSubscriptionQuantityLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * The rules come entirely from the helper; this handler adds none of its own.
	 */
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}
