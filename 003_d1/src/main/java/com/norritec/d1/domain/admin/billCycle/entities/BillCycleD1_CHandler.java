/*
 * Sends every change-handling callback for the bill cycle entity to one helper built for
 * maintenance object code "D1-BILLCYCLE". Add preparation, change preparation, post-add or
 * post-change handling and validation rules all come from that helper.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class BillCycleD1_CHandler extends AbstractChangeHandler<BillCycleD1> {

    private static final String BILL_CYCLE_MO = "D1-BILLCYCLE";

    /**
     * Each handler instance builds this helper once from the entity's property metadata and the
     * value of lookOnBusinessObject(). Every callback below passes its arguments to the helper
     * unchanged and adds no logic of its own.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper =
           new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(BILL_CYCLE_MO),
                                                      BillCycleD1.properties,
                                                      BillCycleD1.properties.lookOnBusinessObject());

    public void prepareToAdd(DataTransferObject<BillCycleD1> newDTO) {
        helper.prepareToAdd(newDTO);
    }

    public void handleAddOrChange(BillCycleD1 unchangedEntity,
                                     DataTransferObject<BillCycleD1> oldDTO) {
        helper.handleAddOrChange(unchangedEntity, oldDTO);
    }

    public void prepareToChange(BillCycleD1 unchangedEntity,
                                   DataTransferObject<BillCycleD1> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }

}
