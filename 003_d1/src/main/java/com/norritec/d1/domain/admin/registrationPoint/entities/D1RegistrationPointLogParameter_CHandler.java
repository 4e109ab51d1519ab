/*
 * Handles changes to parameter rows by handing add preparation and validation to a shared
 * maintenance log parameter helper. The helper is bound to a maintenance object id, the parameter
 * holder and the parameter-to-log view, and this handler adds no rules of its own.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class D1RegistrationPointLogParameter_CHandler
	extends
		AbstractChangeHandler<D1RegistrationPointLogParameter> {

	/**
	 * Built once per handler; passing both the parameter holder and
	 * lookOnParentD1RegistrationPointLog lets the helper reach from a parameter row to its parent
	 * log.
	 */
	private final MaintenanceLogParameterCHandlerHelper<D1RegistrationPointLogParameter, D1RegistrationPointLog> helper = new MaintenanceLogParameterCHandlerHelper<D1RegistrationPointLogParameter, D1RegistrationPointLog>(new MaintenanceObject_Id("D1-MKTRP"), D1RegistrationPointLogParameter.properties, D1RegistrationPointLogParameter.properties.lookOnParentD1RegistrationPointLog());

	@Override
	public void prepareToAdd(
			DataTransferObject<D1RegistrationPointLogParameter> newDTO) {
		// Lets the helper fill in the new DTO before the row is added.
		helper.prepareToAdd(newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}
