package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * CH to validate message parameters.
 *
 */
public class DeviceConfigurationLogParameter_CHandler extends AbstractChangeHandler<DeviceConfigurationLogParameter> {

    /**
     * The helper is bound to this maintenance object id, to the parameter properties, and to a
     * view of the parent log. All add preparation and validation for parameters comes from it, so
     * any change goes through here.
     */
    private static final String MAINTENANCE_OBJECT_ID = "D1-DVCCONFIG";
	private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
	          DeviceConfigurationLogParameter.properties, DeviceConfigurationLogParameter.properties.lookOnParentDeviceConfigurationLog());

	/**
	   * Delegates the preparation of a new log parameter to the maintenance log parameter helper.
	   *
	   * @param newDTO the DTO of the parameter being added
	   */
	@Override
	public void prepareToAdd(DataTransferObject<DeviceConfigurationLogParameter> newDTO) {
		this.helper.prepareToAdd(newDTO);
	}

	/**
	   * Returns the validation rules supplied by the maintenance log parameter helper.
	   */
	@Override
	public ValidationRule[] getValidationRules() {
		return this.helper.getValidationRules();
	}
}
