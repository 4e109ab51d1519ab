/*
 * Handles change events for install event log parameters by passing each one to a maintenance log
 * parameter helper.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * The Change Handler class for the Install Event Log Parameters.
 */
public class InstallEventLogParameter_CHandler extends
        AbstractChangeHandler<InstallEventLogParameter> {

    /**
     * Maintenance object code used to build the helper, together with the parameter metadata and
     * the parent log properties reached through installEventLogId; every behaviour of this handler
     * comes from that helper.
     */
    private static final String MAINTENANCE_OBJECT_ID = "D1-INSTLEVT";

    // Helper class that holds most of the common MO logic.
    private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(
            new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), InstallEventLogParameter.properties,
            InstallEventLogParameter.properties.lookOnParentInstallEventLog());

    /**
     * Delegates the preparation of a new parameter's DTO before it is added.
     */
    public void prepareToAdd(DataTransferObject<InstallEventLogParameter> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    /**
     * Validation rules come entirely from the helper, so this handler adds none of its own.
     */
    @Override
    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
}
