/*
 * Handles the add and change callbacks for MultiVariableFactor and supplies its validation rules,
 * in each case by delegating to one BOBasedMaintenanceObjectCHandlerHelper. Each handler builds
 * the helper once, from the maintenance object code, the entity's shared property holder and the
 * business object holder returned by lookOnBusinessObject. prepareToAdd, prepareToChange,
 * handleAddOrChange and getValidationRules pass their arguments through unchanged.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class MultiVariableFactor_CHandler extends AbstractChangeHandler<MultiVariableFactor> {

  /**
   * Maintenance object code that is handed to the helper wrapped in a MaintenanceObject_Id.
   */
  private static final String MUL_VAR_FAC_MO = "D1-MLVARFACT";

  private final BOBasedMaintenanceObjectCHandlerHelper<MultiVariableFactor> helper;

  public MultiVariableFactor_CHandler() {
    this.helper = new BOBasedMaintenanceObjectCHandlerHelper<>(
        new MaintenanceObject_Id(MUL_VAR_FAC_MO),
        MultiVariableFactor.properties,
        MultiVariableFactor.properties.lookOnBusinessObject());
  }

  public void prepareToAdd(DataTransferObject<MultiVariableFactor> newDTO) {
    this.helper.prepareToAdd(newDTO);
  }

  @Override
  public void handleAddOrChange(MultiVariableFactor unchangedEntity,
      DataTransferObject<MultiVariableFactor> oldDTO) {
    this.helper.handleAddOrChange(unchangedEntity, oldDTO);
  }

  @Override
  public void prepareToChange(MultiVariableFactor unchangedEntity,
      DataTransferObject<MultiVariableFactor> newDTO) {
    this.helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {
    return this.helper.getValidationRules();
  }
}
