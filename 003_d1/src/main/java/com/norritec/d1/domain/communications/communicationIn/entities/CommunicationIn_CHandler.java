/*
 * Supplies the add and change hooks for CommunicationIn records by passing each one to a helper
 * built for maintenance object "D1-COMMIN" and the entity's property set. On add, the helper's
 * preparation runs first, and then archiving defaults are stamped onto the incoming DTO.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class CommunicationIn_CHandler extends AbstractChangeHandler<CommunicationIn> {

    private static final String MAINTENANCE_OBJECT_ID = "D1-COMMIN";


    /**
     * There is one helper per handler instance, and every override below forwards to it, so the
     * validation rules come only from the helper.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
            new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), CommunicationIn.properties, CommunicationIn.properties.lookOnBusinessObject());

    @Override
    public void prepareToAdd(DataTransferObject<CommunicationIn> newDTO) {
        helper.prepareToAdd(newDTO);
        // This runs after the helper, so these defaults are written last on add; prepareToChange
        // does not set them again.
        setILMDefaults(newDTO);
    }

    private void setILMDefaults(DataTransferObject<CommunicationIn> newDTO) {
        DateTime curDate = DateTime.getSystemDateTime();
        // The cast through Object lets the generic DTO be narrowed to the concrete type; it throws
        // ClassCastException if the DTO is not a CommunicationIn_DTO.
        CommunicationIn_DTO dto = (CommunicationIn_DTO) (Object) newDTO;
        // The ILM date takes the date of the current system date time read just above.
        dto.setIlmDate(curDate.toDate());
        dto.setIsEligibleForArchiving(Bool.FALSE);
        saveChanges();
    }

    @Override
    public void handleAddOrChange(CommunicationIn unchangedCommunicationIn, DataTransferObject<CommunicationIn> oldDTO) {
        helper.handleAddOrChange(unchangedCommunicationIn, oldDTO);
    }

    @Override
    public void prepareToChange(CommunicationIn unchangedEntity, DataTransferObject<CommunicationIn> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    @Override
    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }

}
