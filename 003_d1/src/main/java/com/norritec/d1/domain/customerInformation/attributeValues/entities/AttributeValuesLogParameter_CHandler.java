/*
 * Change handler for attribute values log parameters that hands add preparation and validation to
 * a shared maintenance-log parameter helper.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class AttributeValuesLogParameter_CHandler extends
		AbstractChangeHandler<AttributeValuesLogParameter> {
	
	private static final String MAINTENANCE_OBJECT_ID = "D1-ATTRVAL";
	
	/**
	 * Configured once per handler with the D1-ATTRVAL maintenance object id, this entity's root
	 * properties and the path to its parent log, so both overrides below work from the same setup.
	 */
	private final MaintenanceLogParameterCHandlerHelper helper = 
			new MaintenanceLogParameterCHandlerHelper(
					new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
					AttributeValuesLogParameter.properties,
					AttributeValuesLogParameter.properties.lookOnParentAttributeValuesLog());

	public void prepareToAdd(
			DataTransferObject<AttributeValuesLogParameter> newDTO) {
		helper.prepareToAdd(newDTO);
	}
	
	@Override
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}
