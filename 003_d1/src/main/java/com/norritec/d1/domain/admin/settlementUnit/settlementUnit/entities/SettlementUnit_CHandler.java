/*
 * Change handler for settlement units that passes each lifecycle hook and the validation rules,
 * with arguments unchanged, to one helper bound to a maintenance object code and the settlement
 * unit properties.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class SettlementUnit_CHandler extends AbstractChangeHandler<SettlementUnit> {

  /**
   * Maintenance object code the helper is keyed on.
   */
  private static final String MAINTENANCE_OBJECT_ID = "D1-SETTUNIT";

  /**
   * Built once per handler instance from the maintenance object id, the settlement unit property
   * set and the property returned by lookOnBusinessObject.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
      new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), SettlementUnit.properties,
      SettlementUnit.properties.lookOnBusinessObject());

  public void prepareToAdd(DataTransferObject<SettlementUnit> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  public void handleAddOrChange(SettlementUnit unchangedSu,
      DataTransferObject<SettlementUnit> oldSuDTO) {
    helper.handleAddOrChange(unchangedSu, oldSuDTO);
  }

  public void prepareToChange(SettlementUnit unchangedEntity,
      DataTransferObject<SettlementUnit> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }
}
