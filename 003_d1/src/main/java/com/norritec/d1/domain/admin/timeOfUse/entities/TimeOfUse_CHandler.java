/*
 * Handles add and change events for time-of-use entities by passing each one to a single helper
 * built for the maintenance object whose code is in TIME_OF_USE_MO. prepareToAdd, prepareToChange,
 * handleAddOrChange and getValidationRules all delegate to that helper, so defaulting and rules
 * live there rather than here.
 */
package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class TimeOfUse_CHandler extends com.norritec.base.api.changehandling.AbstractChangeHandler<TimeOfUseD1> {
	private static final String TIME_OF_USE_MO = "D1-TOU"; //$NON-NLS-1$
	/**
	 * The helper gets the entity properties together with their view through the entity's business
	 * object reference; each handler instance builds its own helper.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(TIME_OF_USE_MO),
			TimeOfUseD1.properties, TimeOfUseD1.properties.lookOnBusinessObject());

	public void prepareToAdd(com.norritec.base.api.DataTransferObject<TimeOfUseD1> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(TimeOfUseD1 unchangedTimeOfUse, com.norritec.base.api.DataTransferObject<TimeOfUseD1> oldDTO) {
		helper.handleAddOrChange(unchangedTimeOfUse, oldDTO);
	}

	@Override
	public void prepareToChange(TimeOfUseD1 unchangedEntity, com.norritec.base.api.DataTransferObject<TimeOfUseD1> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	public com.norritec.base.api.changehandling.ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}
