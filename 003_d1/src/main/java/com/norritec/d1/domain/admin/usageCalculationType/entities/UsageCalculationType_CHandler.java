package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Change handler for the Usage Calculation Type maintenance object. Adding, changing and
 * validation are delegated to the business object based maintenance object helper.
 */

public class UsageCalculationType_CHandler extends
        AbstractChangeHandler<UsageCalculationType> {

    /**
     * Code of the maintenance object the helper works for.
     */
    private static final String UCG_CAL_TYP_MO = "D1-USGCALTYP";
    /**
     * The helper is given the entity's properties and the property used to find the business
     * object behind each instance.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
            new MaintenanceObject_Id(UCG_CAL_TYP_MO), UsageCalculationType.properties,
            UsageCalculationType.properties.lookOnBusinessObject());
    
    /**
     * Prepares a new Usage Calculation Type for adding.
     */
    public void prepareToAdd(final DataTransferObject<UsageCalculationType> newDTO) {
        this.helper.prepareToAdd(newDTO);
    }

    /**
     * Handler +ve flow on add and change.
     * 
     */
    public void handleAddOrChange(final UsageCalculationType unchangedEntity,
                final DataTransferObject<UsageCalculationType> oldDTO) {
        
        // Add and change are handled entirely by the helper. This class adds no steps of its own.
        this.helper.handleAddOrChange(unchangedEntity, oldDTO);
    }

    /**
     * Prepares an existing Usage Calculation Type for changing.
     */
    public void prepareToChange(final UsageCalculationType unchangedEntity,
                final DataTransferObject<UsageCalculationType> newDTO) {

        this.helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * Returns the validation rules of the Usage Calculation Type maintenance object and its
     * business object.
     */
    public ValidationRule[] getValidationRules() {
        
        return this.helper.getValidationRules();
    }
}
