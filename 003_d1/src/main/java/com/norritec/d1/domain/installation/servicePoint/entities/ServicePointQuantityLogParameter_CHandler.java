/*
 * Handles adding and validating service point quantity log parameters by delegating both to one
 * maintenance log parameter helper.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class ServicePointQuantityLogParameter_CHandler extends
/*BEGIN_CHANGE_HANDLER_CLASS_DECLARATION*/ AbstractChangeHandler<ServicePointQuantityLogParameter> /*END_CHANGE_HANDLER_CLASS_DECLARATION*/ {

	/**
	 * Id of the maintenance object the helper is built with.
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-SPQTY";

	/**
	 * One helper per handler instance, given the parameter properties and the path to the parent
	 * log, so prepareToAdd and getValidationRules use the same setup.
	 */
	private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), ServicePointQuantityLogParameter.properties,
			ServicePointQuantityLogParameter.properties.lookOnParentServicePointQuantityLog());

	@Override
	public void prepareToAdd(/*BEGIN_PREPARE_TO_ADD_GENERIC_DTO*/ DataTransferObject<ServicePointQuantityLogParameter> newDTO /*END_PREPARE_TO_ADD_GENERIC_DTO*/) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}
