package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;

/**
 * Change handler for install events. Delegates to the BO-based maintenance
 * object helper and clears the device configuration's install event map
 * whenever an install event is added, changed or deleted.
 **/

public class InstallEvent_CHandler extends AbstractChangeHandler<InstallEvent> {
	//maintenance object name
	private static final String MAINTENANCE_OBJECT_ID = "D1-INSTLEVT";

	//helper object
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), InstallEvent.properties, InstallEvent.properties.lookOnBusinessObject());


	public InstallEvent_CHandler() {
	}

	/**
	 * Called before an object is added.
	 **/
	public void prepareToAdd(DataTransferObject<InstallEvent> newDTO) {
		helper.prepareToAdd(newDTO);

	}

	/**
	 * Called after an object has been added or changed.
	 * Clears the device configuration's install event map before delegating to the helper.
	 **/
	public void handleAddOrChange(InstallEvent unchangedInstallEvent, DataTransferObject<InstallEvent> oldDTO) {

		// Every add or change drops the device configuration's install event map. This requires
		// the event to have a device configuration, since it is dereferenced without a check.
		DeviceConfiguration dvcConfig = unchangedInstallEvent.getDeviceConfiguration();
		dvcConfig.setInstallEventMap(null);
		helper.handleAddOrChange(unchangedInstallEvent,
				oldDTO);
	}

	/**
	 * Called when an object is deleted.
	 * Clears the device configuration's install event map before the default delete handling.
	 **/
	@Override
	public void handleDelete(DataTransferObject<InstallEvent> oldDTO) {

		// On delete, the configuration is reached through the old DTO's entity, because no
		// unchanged entity is passed in. The map is cleared before the default delete handling
		// runs.
		DeviceConfiguration dvcConfig = oldDTO.getEntity().getDeviceConfiguration();
		dvcConfig.setInstallEventMap(null);
		super.handleDelete(oldDTO);
	}
	
	/**
	 * Called before an object is changed.
	 **/
	public void prepareToChange(InstallEvent unchangedEntity, DataTransferObject<InstallEvent> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * Returns the validation rules provided by the helper.
	 **/
	public ValidationRule[] getValidationRules() {
		// All validation rules come from the helper, which is built on the D1-INSTLEVT maintenance
		// object.
		return helper.getValidationRules(); 
	}
}
