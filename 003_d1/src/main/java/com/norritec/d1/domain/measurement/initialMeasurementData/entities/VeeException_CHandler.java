/*
 * Runs the add and change steps for a VeeException by handing each call to one maintenance-object
 * helper. On add, it also fills in a missing ILM date after the helper has prepared the DTO.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class VeeException_CHandler extends
		AbstractChangeHandler<VeeException> {

    private static final String EXCEPTION_TYPE_MO = "D1-VEEEXCP";
	/**
	 * Built once per handler from the D1-VEEEXCP maintenance object id and the VeeException
	 * properties, and shared by every override below.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper<VeeException> helper = 
			new BOBasedMaintenanceObjectCHandlerHelper<VeeException>(
					 new MaintenanceObject_Id(EXCEPTION_TYPE_MO), VeeException.properties, 
					 VeeException.properties.lookOnBusinessObject());
	
	@Override
	public void prepareToAdd(DataTransferObject<VeeException> newDTO) {
		helper.prepareToAdd(newDTO);
		// Runs after the helper, so a date set by the caller or by the helper is kept and only a
		// still-empty date gets the system date.
		setILMDate(newDTO);
	}
	
	// Defaults the ILM date to the current system date when none is set
	private void setILMDate(DataTransferObject<VeeException> newDTO) {
        // The cast throws ClassCastException if the DTO passed in is not a VeeException_DTO.
        VeeException_DTO ilmDTO = (VeeException_DTO) newDTO;
        if (isNull(ilmDTO.getIlmDate())) {
            ilmDTO.setIlmDate(getSystemDateTime().getDate());
        }
	}
	
	@Override
	public void handleAddOrChange(VeeException unchangedVeeException, DataTransferObject<VeeException> oldDTO) {
		helper.handleAddOrChange(unchangedVeeException, oldDTO);
	}
	
	@Override
	public void prepareToChange(VeeException unchangedEntity,
			DataTransferObject<VeeException> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
