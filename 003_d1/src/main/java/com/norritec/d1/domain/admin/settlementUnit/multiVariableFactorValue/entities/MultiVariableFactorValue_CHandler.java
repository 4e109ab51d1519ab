/*
 * Handles add and change for a multi variable factor value by delegating to a
 * BOBasedMaintenanceObjectCHandlerHelper, built once per handler instance from a fixed maintenance
 * object id and the entity's properties. Each of the four public methods passes its arguments
 * through unchanged, so add and change preparation, add-or-change handling and the validation
 * rules all come from that helper.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MultiVariableFactorValue_CHandler extends AbstractChangeHandler<MultiVariableFactorValue> {
    private static final String MAINTENANCE_OBJECT_ID = "D1-MVARFACVA";

    /**
     * One properties object supplies the second argument directly and the third through
     * lookOnBusinessObject().
     */
    private final BOBasedMaintenanceObjectCHandlerHelper<MultiVariableFactorValue> helper =
            new BOBasedMaintenanceObjectCHandlerHelper<MultiVariableFactorValue>(new
                    MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), MultiVariableFactorValue.properties,
                    MultiVariableFactorValue.properties.lookOnBusinessObject());

    public void prepareToAdd(DataTransferObject<MultiVariableFactorValue> newDTO) {

        helper.prepareToAdd(newDTO);
    }

    @Override
    public void handleAddOrChange(MultiVariableFactorValue unchangedMultiVarFactorValue,
            DataTransferObject<MultiVariableFactorValue> oldMultiVarFactorValueDTO) {

        helper.handleAddOrChange(unchangedMultiVarFactorValue, oldMultiVarFactorValueDTO);
    }

    @Override
    public void prepareToChange(MultiVariableFactorValue unchangedEntity,
            DataTransferObject<MultiVariableFactorValue> newDTO) {

        helper.prepareToChange(unchangedEntity, newDTO);

    }

    public ValidationRule[] getValidationRules() {

        return helper.getValidationRules();
    }

}
