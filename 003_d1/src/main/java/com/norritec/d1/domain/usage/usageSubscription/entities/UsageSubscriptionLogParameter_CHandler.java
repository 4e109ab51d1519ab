/*
 * Handles changes to log parameter rows by passing both add preparation and validation to one
 * maintenance log parameter helper built in the constructor.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class UsageSubscriptionLogParameter_CHandler extends AbstractChangeHandler<UsageSubscriptionLogParameter> {
	/**
	 * Identifier of the maintenance object that the helper is built for.
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-US";
	private final MaintenanceLogParameterCHandlerHelper helper;

	public UsageSubscriptionLogParameter_CHandler() {
		// Built once per handler from the maintenance object id, the parameter root holder and a
		// log holder chained through usageSubscriptionLogId.
		helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), UsageSubscriptionLogParameter.properties, UsageSubscriptionLogParameter.properties
				.lookOnParentUsageSubscriptionLog());
	}

	public void prepareToAdd(DataTransferObject<UsageSubscriptionLogParameter> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
