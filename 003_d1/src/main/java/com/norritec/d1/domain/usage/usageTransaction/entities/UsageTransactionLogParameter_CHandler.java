/*
 * Applies add-time preparation and validation to usage transaction log parameters by passing both
 * to one shared maintenance log parameter helper. The helper is built once per handler from the
 * maintenance object id, this entity's property holder and a path to the parent log.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Change handler for Usage Transaction Log Parameter.
 */
public class UsageTransactionLogParameter_CHandler extends AbstractChangeHandler<UsageTransactionLogParameter> {
	private static final String USAGE_TRANSACTION_MO = "D1-USAGETRAN";

	/**
	 * The third argument reaches the owning log from a parameter through the usageTransactionLogId
	 * key part.
	 */
	private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(
			new MaintenanceObject_Id(USAGE_TRANSACTION_MO), UsageTransactionLogParameter.properties,
			UsageTransactionLogParameter.properties.lookOnParentUsageTransactionLog());

	@Override
	public void prepareToAdd(DataTransferObject<UsageTransactionLogParameter> newDTO) {
		this.helper.prepareToAdd(newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return this.helper.getValidationRules();
	}
}
