/*
 * Prepares and validates added and changed usage transaction log entities by passing each call to
 * one maintenance-log helper. The helper is built once per handler from a fixed maintenance object
 * id, the log's properties, its parent usage property and a characteristic entity lookup constant.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class UsageTransactionLog_CHandler extends AbstractChangeHandler<UsageTransactionLog> {
	private static final String USAGE_TRANSACTION_MO = "D1-USAGETRAN";
	/**
	 * Every override below delegates here, so this helper's setup governs preparation and
	 * validation on both add and change.
	 */
	private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
		new MaintenanceObject_Id(USAGE_TRANSACTION_MO), UsageTransactionLog.properties, 
		UsageTransactionLog.properties.lookOnParentUsage(), 
		CharacteristicEntityLookup.constants.USAGE_TRANSACTION_LOG);
	
	public void prepareToAdd(DataTransferObject<UsageTransactionLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	public void prepareToChange(UsageTransactionLog unchangedEntity, DataTransferObject<UsageTransactionLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}
	
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
