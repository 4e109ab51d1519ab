/*
 * Change handler for facility logs that passes add and change preparation, and the validation
 * rules, to one shared maintenance-log helper.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * Facility Log
 * 
 */
public class FacilityLog_CHandler extends AbstractChangeHandler<FacilityLog> {
	private static final String MAINTENANCE_OBJECT_ID = "D1-FACILITY";

	/**
	 * The helper is built once per handler from the fixed maintenance object id, the log's
	 * property set, its lookOnParentFacility property and the facility log characteristic entity.
	 */
	private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), FacilityLog.properties, FacilityLog.properties
					.lookOnParentFacility(), CharacteristicEntityLookup.constants.FACILITY_LOG);

	public void prepareToAdd(DataTransferObject<FacilityLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void prepareToChange(FacilityLog unchangedEntity, DataTransferObject<FacilityLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
