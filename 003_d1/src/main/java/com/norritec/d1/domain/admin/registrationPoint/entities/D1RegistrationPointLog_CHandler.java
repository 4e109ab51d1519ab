/*
 * Change handler for registration point logs that hands add and change preparation, and its
 * validation rules, to one shared maintenance-log helper. The helper is built once per handler
 * with the maintenance object key "D1-MKTRP", the log's property set, the link to the parent
 * registration point, and a characteristic entity constant.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class D1RegistrationPointLog_CHandler extends AbstractChangeHandler<D1RegistrationPointLog> {

	private final MaintenanceLogCHandlerHelper<D1RegistrationPointLog, D1RegistrationPoint> helper;

	public D1RegistrationPointLog_CHandler() {
		// The parent link tells the helper which registration point each log belongs to.
		helper = new MaintenanceLogCHandlerHelper<D1RegistrationPointLog, D1RegistrationPoint>(new MaintenanceObject_Id("D1-MKTRP"), D1RegistrationPointLog.properties,
				D1RegistrationPointLog.properties.lookOnParentRegistrationPoint(),CharacteristicEntityLookup.constants.REGISTRATION_POINT_LOG_D_1);
	}

	public void prepareToAdd(DataTransferObject<D1RegistrationPointLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void prepareToChange(D1RegistrationPointLog unchangedEntity, DataTransferObject<D1RegistrationPointLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * The rules come entirely from the helper, so this class adds none of its own.
	 */
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}
