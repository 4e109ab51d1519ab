package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/** Entity Change handler for Time Of Use Group. */
public class TimeOfUseGroup_CHandler extends AbstractChangeHandler<TimeOfUseGroupD1>{
	/** The id of the maintenance object that this class is a change handler for. */
    private static final String MAINTENANCE_OBJ_ID = "D1-TOUGROUP";

	/** Used to handle most of the change handler methods. */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
            new MaintenanceObject_Id(MAINTENANCE_OBJ_ID), TimeOfUseGroupD1.properties, TimeOfUseGroupD1.properties
                    .lookOnBusinessObject());


    /**
     * Every hook delegates to one helper built for the maintenance object and the group's business
     * object property, so add, change and validation follow that business object's rules.
     */
    public void prepareToAdd(DataTransferObject<TimeOfUseGroupD1> newDTO) {
       helper.prepareToAdd(newDTO);
    }

    
    /** Delegates add or change handling to the maintenance object helper. */
    public void handleAddOrChange(TimeOfUseGroupD1 unchangedTimeOfUseGroupD1, DataTransferObject<TimeOfUseGroupD1> oldDTO) {
        // Receives the entity as it was before the change and the DTO from before it; both go
        // straight to the helper.
        helper.handleAddOrChange(unchangedTimeOfUseGroupD1, oldDTO);
    }

    public void prepareToChange(TimeOfUseGroupD1 unchangedEntity, DataTransferObject<TimeOfUseGroupD1> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

	/** The list of validation rules. */
    public ValidationRule[] getValidationRules() {
        // Rules come only from the helper; none are declared here.
        return helper.getValidationRules();
    }

}
