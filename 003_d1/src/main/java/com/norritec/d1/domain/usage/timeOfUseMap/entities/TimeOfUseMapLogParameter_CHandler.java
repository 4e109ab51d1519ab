/*
 * Change handler for time-of-use map log parameter rows that passes both its hooks, add
 * preparation and validation rules, to one maintenance-log parameter helper.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * CHandler for TimeOfUseMapLogParameter
 */
public class TimeOfUseMapLogParameter_CHandler extends AbstractChangeHandler<TimeOfUseMapLogParameter> {

	private static final String TOU_MAP_MO_ID = "D1-TOUMAP";

	/**
	 * Built once per handler from the D1-TOUMAP maintenance object id, this entity's static
	 * property metadata, and the parent log's properties reached through the timeOfUseMapLogId
	 * reference.
	 */
	private final MaintenanceLogParameterCHandlerHelper helper =
		new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(TOU_MAP_MO_ID),
			TimeOfUseMapLogParameter.properties, TimeOfUseMapLogParameter.properties.lookOnParentTimeOfUseMapLog());

	@Override
	public void prepareToAdd(DataTransferObject<TimeOfUseMapLogParameter> newDTO) {

		helper.prepareToAdd(newDTO);

	}

	@Override
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}
