/*
 * Change handler for measuring component set log entries that passes add preparation, change
 * preparation and validation-rule lookup to one shared maintenance log helper. The helper is built
 * once for each handler instance.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class MeasuringComponentSetLog_CHandler extends AbstractChangeHandler<MeasuringComponentSetLog> {
	private final static String MAINTENANCE_OBJECT_ID = "D1-MCSET";

	/**
	 * The helper is set up with the maintenance object id, the log's property set, the property
	 * that leads from a log to its parent MeasuringComponentSet, and the characteristic entity
	 * constant for measuring component sets.
	 */
	private final MaintenanceLogCHandlerHelper<MeasuringComponentSetLog, MeasuringComponentSet> helper = new MaintenanceLogCHandlerHelper<MeasuringComponentSetLog, MeasuringComponentSet>(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), MeasuringComponentSetLog.properties,
			MeasuringComponentSetLog.properties.lookOnParentMeasuringComponentSet(),
			CharacteristicEntityLookup.constants.MEASURING_COMPONENT_SET);


	public MeasuringComponentSetLog_CHandler() {
		super();
	}
	
	public void prepareToAdd(DataTransferObject<MeasuringComponentSetLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}
	
	public void prepareToChange(MeasuringComponentSetLog unchangedEntity, DataTransferObject<MeasuringComponentSetLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}
		
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
