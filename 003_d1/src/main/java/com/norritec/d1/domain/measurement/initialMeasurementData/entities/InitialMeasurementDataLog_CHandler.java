/*
 * Change handler for the measurement data log. It delegates add and change preparation, and
 * validation, to a MaintenanceLogCHandlerHelper. The helper is bound to the log's maintenance
 * object id, its properties, its parent link and a characteristic entity lookup. After the helper
 * runs, both prepare methods stamp the DTO's last update time from DateTimeHelper and save the
 * changes.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;
import com.norritec.d1.domain.common.routines.DateTimeHelper;

/**
 * Change handler for InitialMeasurementDataLog.
 * To modify edit this class; The gen class is regenerated!
 */
public class InitialMeasurementDataLog_CHandler
extends AbstractChangeHandler<InitialMeasurementDataLog> 
{
	private static final String MAINTENANCE_OBJECT_ID = "D1-IMD"; //$NON-NLS-1$
	private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime"; //$NON-NLS-1$
	/**
	 * Built once in the constructor and shared by both prepare methods and getValidationRules.
	 */
	private final MaintenanceLogCHandlerHelper<InitialMeasurementDataLog, InitialMeasurementData> helper;

    public InitialMeasurementDataLog_CHandler() {
    	this.helper = new MaintenanceLogCHandlerHelper<InitialMeasurementDataLog, InitialMeasurementData>(
                new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
                InitialMeasurementDataLog.properties, 
                InitialMeasurementDataLog.properties.lookOnParentInitialMeasurementData(), 
                CharacteristicEntityLookup.constants.INITIAL_MEASUREMENT_DATA);
    }

	public void prepareToAdd(
            DataTransferObject<InitialMeasurementDataLog> newDTO ) {
		
		helper.prepareToAdd(newDTO);
		// Runs after the helper, so the timestamp set here replaces any value the DTO held.
		setLastUpdateDateTime(newDTO);
        
    }
    public void prepareToChange(
            InitialMeasurementDataLog unchangedEntity, 
            DataTransferObject<InitialMeasurementDataLog> newDTO ) {
    	
    	helper.prepareToChange(unchangedEntity, newDTO);
    	setLastUpdateDateTime(newDTO);        
        
    }
	private void setLastUpdateDateTime(
			DataTransferObject<InitialMeasurementDataLog> newDTO) {
	  
		// The cast assumes an InitialMeasurementDataLog_DTO; any other DataTransferObject throws
		// ClassCastException.
		InitialMeasurementDataLog_DTO changedEntity_DTO = 
			(InitialMeasurementDataLog_DTO) newDTO;

		DateTimeHelper dateTimeHelper = 
			DateTimeHelper.Factory.newInstance();
		// The time is looked up for the lastUpdateDateTime field of the DTO's maintenance object
		// info, and DateTimeHelper decides the value.
		final DateTime lastUpdateDateTime = 
			dateTimeHelper.getDateTimeForField(
					changedEntity_DTO.metaInfo().getMaintenanceObjectInfo(), 
					LAST_UPDATE_DATE_TIME);
		
		changedEntity_DTO.setLastUpdateDateTime(lastUpdateDateTime);
		this.saveChanges();
	}
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}


}
