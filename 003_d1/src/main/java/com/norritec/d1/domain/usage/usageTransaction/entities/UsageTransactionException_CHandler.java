/*
 * Handles add and change events for usage transaction exceptions by delegating to a helper. The
 * helper is bound to the maintenance object code in UT_EXCEPTION_MO and to the entity's
 * business-object properties. Adding also fills in an ILM date when the new DTO has none.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class UsageTransactionException_CHandler extends
		AbstractChangeHandler<UsageTransactionException> {

	private static final String UT_EXCEPTION_MO = "D1-UTEXCP";
	
	private final BOBasedMaintenanceObjectCHandlerHelper<UsageTransactionException> helper = new BOBasedMaintenanceObjectCHandlerHelper<UsageTransactionException>(
			new MaintenanceObject_Id(UT_EXCEPTION_MO),
			UsageTransactionException.properties,
			UsageTransactionException.properties.lookOnBusinessObject());

	public void prepareToAdd(
			DataTransferObject<UsageTransactionException> newDTO) {
		this.helper.prepareToAdd(newDTO);
		// Runs after the helper's prepareToAdd, so a date the helper leaves empty is still filled.
		setILMDate(newDTO);
	}

	private void setILMDate(DataTransferObject<UsageTransactionException> newDTO) {
		// The DTO must be the exception DTO type, or the cast throws ClassCastException.
		UsageTransactionException_DTO ilmDTO = (UsageTransactionException_DTO) newDTO;

		// An ILM date that is already present is kept; only an empty one is set to the current
		// system date.
		if (isNull(ilmDTO.getIlmDate())) {
			ilmDTO.setIlmDate(getSystemDateTime().getDate());
		}
	}

	@Override
	public void handleAddOrChange(UsageTransactionException unchangedUTException,
			DataTransferObject<UsageTransactionException> oldDTO) {
		this.helper.handleAddOrChange(unchangedUTException, oldDTO);
	}

	@Override
	public void prepareToChange(UsageTransactionException unchangedEntity,
			DataTransferObject<UsageTransactionException> newDTO) {
		this.helper.prepareToChange(unchangedEntity, newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return this.helper.getValidationRules();
	}
}
