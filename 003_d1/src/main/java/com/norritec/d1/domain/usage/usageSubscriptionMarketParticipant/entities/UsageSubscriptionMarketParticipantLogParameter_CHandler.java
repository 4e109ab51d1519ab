/*
 * Change handler for parameter rows that hands all its work to a log-parameter helper. Each
 * handler instance builds its own helper from a fixed maintenance object id, the parameter root
 * holder and the path from a parameter to its parent log.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class UsageSubscriptionMarketParticipantLogParameter_CHandler
		extends
		AbstractChangeHandler<UsageSubscriptionMarketParticipantLogParameter> {

	/**
	 * Wrapped in a MaintenanceObject_Id when the helper is built during instance initialization.
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-USMKPT";

	private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			UsageSubscriptionMarketParticipantLogParameter.properties,
			UsageSubscriptionMarketParticipantLogParameter.properties
					.lookOnParentUsageSubscriptionMarketParticipantLog());

	/**
	 * Lets the helper fill in the new parameter's DTO before it is added.
	 */
	public void prepareToAdd(
			DataTransferObject<UsageSubscriptionMarketParticipantLogParameter> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	/**
	 * The rule set is whatever the helper returns; this class adds none of its own.
	 */
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}
