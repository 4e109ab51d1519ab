package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * Change handler for service point quantity log entries; delegates to the maintenance log helper.
 */
public class ServicePointQuantityLog_CHandler extends AbstractChangeHandler<ServicePointQuantityLog> {
	/**
	 * Field defining the mo id for which we are creating this maintenance object
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-SPQTY";

	/**
	 * Helper object that holds the reusable change handler logic
	 */
	private final MaintenanceLogCHandlerHelper helper = new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), ServicePointQuantityLog.properties, ServicePointQuantityLog.properties.lookOnParentServicePointQuantity(), CharacteristicEntityLookup.constants.SERVICE_POINT_QUANTITY_LOG);

	/**
	 * This method will be invoked during an add operation on an entity prior to saving the entity to the database.
	 */
	public void prepareToAdd (DataTransferObject<ServicePointQuantityLog> newDTO) {
		// All add-time logic lives in the helper, which is set up with this maintenance object,
		// the parent service point quantity property and the log's characteristic entity.
		helper.prepareToAdd(newDTO);
	}

	/**
	 * This method will be invoked during an update operation on an entity prior to saving the entity to the database.
	 */
	public void prepareToChange (ServicePointQuantityLog unchangedEntity, DataTransferObject<ServicePointQuantityLog> newDTO) {
		// Passes the entity as it was before the change together with the new values.
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * Returns the validation rules that must be met to allow the save to proceed.
	 */
	public ValidationRule[] getValidationRules() {
		// The rules come only from the helper. Any extra rule here has to be combined with its
		// array.
		return helper.getValidationRules();
	}
}
