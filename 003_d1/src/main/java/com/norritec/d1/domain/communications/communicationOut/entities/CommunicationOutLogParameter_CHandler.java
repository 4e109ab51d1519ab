/*
 * Change handler for log parameter rows that hands all its work to a
 * MaintenanceLogParameterCHandlerHelper, which prepares adds and supplies the validation rules;
 * the helper is configured once per handler instance.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 *
 * Change Handler
 *
 */
public class CommunicationOutLogParameter_CHandler extends
	AbstractChangeHandler<
	CommunicationOutLogParameter> {

    private final static String MAINTENANCE_OBJECT_ID = "D1-COMMOUT";
    private final MaintenanceLogParameterCHandlerHelper helper;

    public CommunicationOutLogParameter_CHandler() {
        // The helper receives the maintenance object id, the parameter entity's root holder and a
        // holder reached through the parent log reference.
        helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
        		CommunicationOutLogParameter.properties, CommunicationOutLogParameter.properties.lookOnParentCommunicationOutLog());
    }

    public void prepareToAdd(DataTransferObject<CommunicationOutLogParameter> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }

}
