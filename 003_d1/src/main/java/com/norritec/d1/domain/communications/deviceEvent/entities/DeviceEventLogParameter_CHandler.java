package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Change handler for log parameters. Defaults and validation come from the shared helper, which is
 * bound to maintenance object D1-DVCEVENT and to the parent reference deviceEventLogId.
 */
public class DeviceEventLogParameter_CHandler extends AbstractChangeHandler<DeviceEventLogParameter>{

    /**
     * The ID of the MO that owns this generated class
     */
    static private final String MAINTENANCE_OBJECT_ID = "D1-DVCEVENT"; 
    /**
     * Shared helper that prepares and validates the log parameters of this maintenance object.
     */
    private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(
        new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), 
        DeviceEventLogParameter.properties, DeviceEventLogParameter.properties.lookOnParentDeviceEventLog());

    public void prepareToAdd(DataTransferObject<DeviceEventLogParameter> newDTO) {
        // The helper fills in the new parameter before it is added.
        helper.prepareToAdd(newDTO);
    }

    public ValidationRule[] getValidationRules() {
        // Every rule comes from the helper, and none is added here.
        return helper.getValidationRules();
    }
}
