/*
 * Handles add and change validation for the device type service quantity entity by delegating
 * every step to a business-object-based helper. The helper is built once for each handler with the
 * maintenance object id and the entity's properties, and it performs prepareToAdd,
 * prepareToChange, handleAddOrChange and the validation rules.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class DeviceTypeServiceQuantity_CHandler
		extends
			AbstractChangeHandler<DeviceTypeServiceQuantity> {

	/**
	 * The maintenance object code passed to the helper as a MaintenanceObject_Id.
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-DVTPSQ";

	/**
	 * Built once for each handler instance from that id, the entity's properties and the
	 * business-object lookup those properties provide. Every handler method below forwards to this
	 * one instance.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			DeviceTypeServiceQuantity.properties,
			DeviceTypeServiceQuantity.properties.lookOnBusinessObject());

	public DeviceTypeServiceQuantity_CHandler() {
		super();
	}

	public void prepareToAdd(DataTransferObject<DeviceTypeServiceQuantity> newDTO) {
		helper.prepareToAdd(newDTO);
		
	}

	@Override
	public void handleAddOrChange(
			DeviceTypeServiceQuantity unchangedDeviceTypeSQ,
			DataTransferObject<DeviceTypeServiceQuantity> oldDeviceTypeSQDTO) {
		
		helper.handleAddOrChange(unchangedDeviceTypeSQ, oldDeviceTypeSQDTO);
	}

	@Override
	public void prepareToChange(DeviceTypeServiceQuantity unchangedEntity,
			DataTransferObject<DeviceTypeServiceQuantity> newDTO) {
		
		helper.prepareToChange(unchangedEntity, newDTO);		
	}

	public ValidationRule[] getValidationRules() {
		
		return helper.getValidationRules();
	}
}
