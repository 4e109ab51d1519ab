/*
 * Division change handling is carried out by forwarding each callback unchanged to one
 * business-object-based helper tied to maintenance object "D1-DIV".
 */
package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class Division_CHandler extends AbstractChangeHandler<Division> {

    private static final String DIVISION_MO = "D1-DIV";
    /**
     * Built once per handler from the maintenance object id, Division's properties and Division's
     * business-object property, so every forwarded callback below shares this one configuration.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper =
        new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(DIVISION_MO),
            Division.properties, Division.properties.lookOnBusinessObject());
  
    public void prepareToAdd(DataTransferObject<Division> newDTO) {
        helper.prepareToAdd(newDTO);
    }
    
    @Override
    public void handleAddOrChange(Division unchangedEntity, DataTransferObject<Division> oldDTO) {
        helper.handleAddOrChange(unchangedEntity, oldDTO);
    }
    
    @Override
    public void prepareToChange(Division unchangedEntity, DataTransferObject<Division> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }
    
    /**
     * The rule array is whatever the helper returns; this handler adds no rules of its own.
     */
    public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
    }
}
