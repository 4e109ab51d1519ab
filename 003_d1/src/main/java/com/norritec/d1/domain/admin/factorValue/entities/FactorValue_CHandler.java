/*
 * Defines no rules of its own for FactorValue changes: each callback and getValidationRules
 * forward to one BOBasedMaintenanceObjectCHandlerHelper built for the maintenance object code
 * "D1-FACTORVAL". Add, change and validation therefore all run on that helper's configuration.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class FactorValue_CHandler extends AbstractChangeHandler<FactorValue> {

  private final static String FACTOR_VALUE_MO = "D1-FACTORVAL";

  /**
   * Built once per handler from the maintenance object id, FactorValue.properties and the result
   * of its lookOnBusinessObject(); every call below shares it.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
    new MaintenanceObject_Id(FACTOR_VALUE_MO), FactorValue.properties, FactorValue.properties.lookOnBusinessObject());

  public void prepareToAdd(DataTransferObject<FactorValue> factorValueDTO) {
    helper.prepareToAdd(factorValueDTO);

  }

  @Override
  public void handleAddOrChange(FactorValue unchangedFactorValue, DataTransferObject<FactorValue> changedFactorValue) {
    helper.handleAddOrChange(unchangedFactorValue, changedFactorValue);

  }

  @Override
  public void prepareToChange(FactorValue unchangedFactorValue, DataTransferObject<FactorValue> changedFactorValue) {
    helper.prepareToChange(unchangedFactorValue, changedFactorValue);
  }

  /**
   * The rules come from the helper as returned; none are added here.
   */
  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }

}
