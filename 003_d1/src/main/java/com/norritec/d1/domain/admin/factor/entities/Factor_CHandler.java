/*
 * Change handler for Factor entities that hands each lifecycle hook to one shared helper:
 * preparing an add, preparing a change, reacting after an add or change, and supplying validation
 * rules. The handler keeps no state besides that helper, so all add and change behaviour comes
 * from it.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class Factor_CHandler extends AbstractChangeHandler<Factor> {
    private final static String FACTOR_MO = "D1-FACTOR";

    /**
     * Built once per handler from the maintenance object id D1-FACTOR and Factor's property set,
     * so every hook works against the same configuration.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(FACTOR_MO),
            Factor.properties, Factor.properties.lookOnBusinessObject());
    
    public void prepareToAdd(DataTransferObject<Factor> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    @Override
    public void handleAddOrChange(Factor unchangedEntity, DataTransferObject<Factor> oldDTO) {
        helper.handleAddOrChange(unchangedEntity, oldDTO);
    }

    @Override
    public void prepareToChange(Factor unchangedEntity, DataTransferObject<Factor> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
}
