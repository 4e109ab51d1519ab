/*
 * Prepares parameter rows of an initial measurement data log for add and change. It delegates the
 * shared maintenance-log handling and the validation rules to a helper bound to a fixed
 * maintenance object id. After the helper has run, it stamps lastUpdateDateTime on the DTO.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.common.routines.DateTimeHelper;

public class InitialMeasurementDataLogParameter_CHandler extends AbstractChangeHandler<InitialMeasurementDataLogParameter> {
	private static final String MAINTENANCE_OBJECT_ID = "D1-IMD";
	private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";
	/**
	 * Built once per handler from the maintenance object id, the parameter's root holder and the
	 * navigation to its parent log entry, so the helper can reach the parent from a parameter.
	 */
	private final MaintenanceLogParameterCHandlerHelper<InitialMeasurementDataLogParameter, InitialMeasurementDataLog> helper;

	public InitialMeasurementDataLogParameter_CHandler() {
		this.helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), InitialMeasurementDataLogParameter.properties, InitialMeasurementDataLogParameter.properties.lookOnParentInitialMeasurementDataLog());
	}

	/**
	 * The helper runs first; the timestamp is then written and saveChanges is called, so these
	 * steps come last.
	 */
	public void prepareToAdd(DataTransferObject<InitialMeasurementDataLogParameter> newDTO) {
		this.helper.prepareToAdd(newDTO);
		this.setLastUpdateDateTime(newDTO);
	}

	public void prepareToChange(InitialMeasurementDataLogParameter unchangedEntity, DataTransferObject<InitialMeasurementDataLogParameter> newDTO) {
		this.helper.prepareToChange(unchangedEntity, newDTO);
		this.setLastUpdateDateTime(newDTO);
	}

	/**
	 * Casts to the concrete DTO type, so any other DTO type fails with ClassCastException. The
	 * time comes from DateTimeHelper for the field lastUpdateDateTime of the DTO's maintenance
	 * object, and saveChanges is called only after the DTO holds it.
	 */
	private void setLastUpdateDateTime(DataTransferObject<InitialMeasurementDataLogParameter> newDTO) {
		InitialMeasurementDataLogParameter_DTO changedEntity_DTO = (InitialMeasurementDataLogParameter_DTO)newDTO;
		DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
		DateTime lastUpdateDateTime = dateTimeHelper.getDateTimeForField(changedEntity_DTO.metaInfo().getMaintenanceObjectInfo(), "lastUpdateDateTime");
		changedEntity_DTO.setLastUpdateDateTime(lastUpdateDateTime);
		this.saveChanges();
	}

	public ValidationRule[] getValidationRules() {
		return this.helper.getValidationRules();
	}
}
