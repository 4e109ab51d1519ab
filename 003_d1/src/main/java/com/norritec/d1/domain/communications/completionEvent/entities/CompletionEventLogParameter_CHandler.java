/*
 * Sends change handling for completion event log parameters to a shared maintenance-log parameter
 * helper. Each handler instance builds the helper once, passing the D1-CEVT maintenance object id,
 * this entity's properties and the holder that leads to the parent log. Both the add preparation
 * and the validation rules are whatever the helper supplies.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class CompletionEventLogParameter_CHandler extends AbstractChangeHandler<CompletionEventLogParameter> {

    private static final String MAINTENANCE_OBJECT_ID = "D1-CEVT";
    private final MaintenanceLogParameterCHandlerHelper helper;

    public CompletionEventLogParameter_CHandler() {
        helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
            CompletionEventLogParameter.properties, CompletionEventLogParameter.properties.lookOnParentCompletionEventLog());
    }

    @Override
    public void prepareToAdd(DataTransferObject<CompletionEventLogParameter> newDTO) {

        helper.prepareToAdd(newDTO);
    }

    @Override
    public ValidationRule[] getValidationRules() {

        return helper.getValidationRules();
    }
}
