/*
 * Handles adds and changes of Dynamic Option Type entities by passing each callback to one
 * business-object-based maintenance object helper. The helper is built once in the constructor and
 * shared by every callback, so preparing, handling and validating all use the same configuration.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
* class used to define change handler for Dynamic Option Type business object
*/
public class DynamicOptionType_CHandler extends AbstractChangeHandler<DynamicOptionType> {

    /**
     * This maintenance object code is wrapped in a MaintenanceObject_Id for the helper.
     */
    public static final String DYN_OPT_TYPE_MO = "D1-DOPTYPE";
    private final BOBasedMaintenanceObjectCHandlerHelper helper;

    public DynamicOptionType_CHandler() {
        super();
        // The third argument is the entity property used to look up the business object. The
        // helper holds no other state from this class.
        helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(DYN_OPT_TYPE_MO), DynamicOptionType.properties, DynamicOptionType.properties.lookOnBusinessObject());
    }

    public void prepareToAdd(DataTransferObject<DynamicOptionType> newDTO) {
        this.helper.prepareToAdd(newDTO);
    }

    @Override
    public void handleAddOrChange(DynamicOptionType unchangedDynamicOptionType, DataTransferObject<DynamicOptionType> oldDTO) {
        this.helper.handleAddOrChange(unchangedDynamicOptionType, oldDTO);
    }

    @Override
    public void prepareToChange(DynamicOptionType unchangedEntity, DataTransferObject<DynamicOptionType> newDTO) {
        this.helper.prepareToChange(unchangedEntity, newDTO);
    }

    public ValidationRule[] getValidationRules() {
        // This handler defines no validation rules of its own and returns only the helper's rules.
        return this.helper.getValidationRules();
    }
}
