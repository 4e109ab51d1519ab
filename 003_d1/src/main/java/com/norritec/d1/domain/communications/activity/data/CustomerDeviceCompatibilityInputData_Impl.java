/*
 * Holds one activity identifier as the input of a customer and device compatibility step. The
 * setter stores the identifier and the getter returns it unchanged, and the value stays null until
 * it is set.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;

public class CustomerDeviceCompatibilityInputData_Impl extends GenericBusinessComponent implements
        CustomerDeviceCompatibilityInputData {

    private Activity_Id activityId;

    @Override
    public Activity_Id getActivityId() {
        return activityId;
    }

    @Override
    public void setActivityId(Activity_Id activityId) {
        this.activityId = activityId;
    }

}
