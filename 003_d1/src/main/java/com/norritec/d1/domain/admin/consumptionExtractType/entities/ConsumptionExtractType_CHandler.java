/*
 * Routes the framework's add, change and validation hooks for consumption extract type entities to
 * one maintenance-object helper, which does all the work. The helper is built once per handler
 * from the maintenance object id, the entity's property set and that set's business object lookup,
 * and every hook shares it.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class ConsumptionExtractType_CHandler extends AbstractChangeHandler<ConsumptionExtractType> {

/**
 * Maintenance object code the helper is keyed on; it is passed as written into the
 * MaintenanceObject_Id.
 */
private final static String CONSUMPTION_EXTRACT_TYPE_MAINTENANCE_OBJECT_ID =  "D1-CET";

	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(CONSUMPTION_EXTRACT_TYPE_MAINTENANCE_OBJECT_ID), ConsumptionExtractType.properties, ConsumptionExtractType.properties.lookOnBusinessObject());

	
	/**
	 * Registers a prepare for add that uses the BOBasedMaintenanceObjectCHandlerHelper.
	 */
	@Override
	public void prepareToAdd(DataTransferObject<ConsumptionExtractType> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	/**
	 * Delegates add or change handling to the BOBasedMaintenanceObjectCHandlerHelper.
	 */
	@Override
	public void handleAddOrChange(ConsumptionExtractType unchangedConspExtractType, DataTransferObject<ConsumptionExtractType> oldDTO) {

		helper.handleAddOrChange(unchangedConspExtractType, oldDTO);		
	}

	
	/**
	 * Registers a prepare for change that uses the BOBasedMaintenanceObjectCHandlerHelper.
	 */
	@Override
	public void prepareToChange(ConsumptionExtractType unchangedEntity, DataTransferObject<ConsumptionExtractType> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		// Passes an empty array, so this handler adds no rules of its own to what the helper
		// returns.
		return helper.getValidationRules(new ValidationRule[0]);
	}

}
