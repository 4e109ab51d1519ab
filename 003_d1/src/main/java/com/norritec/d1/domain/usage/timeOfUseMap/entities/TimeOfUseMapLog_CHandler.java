/*
 * Change handler for time-of-use map logs that hands every add, change and validation-rule request
 * to one maintenance-log helper. The helper is set up once per handler with the D1-TOUMAP
 * maintenance object, the log's properties, its parent-map property and the log characteristic
 * entity.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class TimeOfUseMapLog_CHandler extends AbstractChangeHandler<TimeOfUseMapLog> {

	private static final String TOU_MAP_MO_ID = "D1-TOUMAP";
	
	/**
	 * Created once per handler instance, and all three methods delegate to it, so changes in
	 * behavior belong in this configuration.
	 */
	private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(
			new MaintenanceObject_Id(TOU_MAP_MO_ID),
			TimeOfUseMapLog.properties,
			TimeOfUseMapLog.properties.lookOnParentTimeOfUseMap(),
			CharacteristicEntityLookup.constants.TIME_OF_USE_MAP_LOG);

	public void prepareToAdd(DataTransferObject<TimeOfUseMapLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void prepareToChange(TimeOfUseMapLog unchangedEntity,
			DataTransferObject<TimeOfUseMapLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}
