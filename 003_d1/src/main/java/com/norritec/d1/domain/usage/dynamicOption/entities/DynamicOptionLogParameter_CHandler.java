/*
 * Handles changes to dynamic option log parameters by passing both the preparation of added rows
 * and validation to one MaintenanceLogParameterCHandlerHelper. That helper is set up with the
 * dynamic option maintenance object id, this entity's properties and the holder for its parent
 * log.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class DynamicOptionLogParameter_CHandler extends
		AbstractChangeHandler<DynamicOptionLogParameter> {

	
	public static final String DYN_OPT_MO = "D1-DOP";//Dynamic Option MO
	
	/**
	 * One helper per handler instance, shared by both methods below.
	 */
	private final MaintenanceLogParameterCHandlerHelper helper =
	    new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(DYN_OPT_MO),
	        DynamicOptionLogParameter.properties, DynamicOptionLogParameter.properties.lookOnParentDynamicOptionLog());

	/**
	 * Hands the new DTO to the helper unchanged before the add goes ahead.
	 */
	public void prepareToAdd(DataTransferObject<DynamicOptionLogParameter> newDTO) {
	    helper.prepareToAdd(newDTO);
	  }
	/**
	 * Returns the validation rules supplied by the maintenance log parameter helper.
	 */
	public ValidationRule[] getValidationRules() {
	    return helper.getValidationRules();
	  }
}
