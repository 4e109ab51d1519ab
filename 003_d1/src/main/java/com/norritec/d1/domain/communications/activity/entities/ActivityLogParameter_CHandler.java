package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class ActivityLogParameter_CHandler extends AbstractChangeHandler<ActivityLogParameter> {

    /**
     * Same maintenance object code as ActivityLog_CHandler, so parameters and their logs both go
     * through the "D1-ACTIVITY" maintenance object.
     */
    private static final String MAINTENANCE_OBJECT_ID = "D1-ACTIVITY";
    private final MaintenanceLogParameterCHandlerHelper helper;

    public ActivityLogParameter_CHandler() {
        // The helper is built once per handler from this entity's properties and the property
        // leading to the parent activity log. Both add preparation and validation rules come from
        // it.
        helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
                ActivityLogParameter.properties, ActivityLogParameter.properties.lookOnParentActivityLog());
    }

    /**
     * Prepares a new log parameter before it is added; delegated to the maintenance log parameter helper.
     * @see com.norritec.base.api.changehandling.AbstractChangeHandler#prepareToAdd(com.norritec.base.api.DataTransferObject)
     */
    @Override
    public void prepareToAdd(DataTransferObject<ActivityLogParameter> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    /**
     * @return all the ValidationRules created for this class by the associated maintenance object and business class
     */
    @Override
    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }

}
