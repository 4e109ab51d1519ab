/*
 * Change handler for log parameter rows that delegates both preparing a new row and supplying
 * validation rules to one MaintenanceLogParameterCHandlerHelper, configured with maintenance
 * object id D1-SP, the parameter property holder and the path to the parent log.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 *
 *MessageParameter List
 */
public class ServicePointLogParameter_CHandler extends AbstractChangeHandler<ServicePointLogParameter> {

	private static final String MAINTENANCE_OBJECT_ID = "D1-SP";

	/**
	 * Built once per handler; the static id constant is already set when this instance initializer
	 * runs.
	 */
	private final MaintenanceLogParameterCHandlerHelper helper =
		new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
		ServicePointLogParameter.properties, ServicePointLogParameter.properties.lookOnParentServicePointLog());

	@Override
    public void prepareToAdd(DataTransferObject<ServicePointLogParameter> newDTO) {
      helper.prepareToAdd(newDTO);
    }

	@Override
    public ValidationRule[] getValidationRules() {
      return helper.getValidationRules();
    }
}
