/*
 * Passes each add and change step for a measurement cycle straight to one shared helper. The
 * helper is built once per handler from a fixed maintenance object code and the entity's property
 * set. prepareToAdd, prepareToChange and handleAddOrChange forward their arguments unchanged, and
 * validation rules also come from the helper. The list of validated properties is fixed to the
 * single referencing property.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MeasurementCycle_CHandler extends AbstractChangeHandler<MeasurementCycle> {

	/**
	 * Code that is wrapped in a MaintenanceObject_Id and bound into the helper below.
	 */
	private final static String MSRMT_CYC_MAINTENANCE_OBJECT_ID = "D1-MSRMTCYC";
	
	/**
	 * Built when the field is initialized, so each handler instance owns its own helper. The third
	 * argument passes the properties' business-object lookup alongside the full property set.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper<MeasurementCycle> helper =
			new BOBasedMaintenanceObjectCHandlerHelper<MeasurementCycle>(new MaintenanceObject_Id(MSRMT_CYC_MAINTENANCE_OBJECT_ID),
			MeasurementCycle.properties, MeasurementCycle.properties.lookOnBusinessObject());

	public void prepareToAdd(DataTransferObject<MeasurementCycle> newDTO) {
		this.helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(MeasurementCycle unchangedMeasurementCycle, DataTransferObject<MeasurementCycle> oldDTO) {
		helper.handleAddOrChange(unchangedMeasurementCycle, oldDTO);
	}
	
	@Override
	public void prepareToChange(MeasurementCycle unchangedEntity, DataTransferObject<MeasurementCycle> newDTO) {
		this.helper.prepareToChange(unchangedEntity, newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
	
	public Property[] getValidatedProperties() {
		// Builds a new one-element array on every call, so a caller that changes the array does
		// not affect later calls.
		return new Property[] {MeasurementCycle.properties.getReferencingProperty()};
	}
}
