/*
 * Prepares and validates service point quantity type adds and changes by passing each
 * change-handling callback to one helper. The helper is built from the maintenance object code
 * D1-SPQTYTYPE and the entity's property set. Each method here holds no logic of its own.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class ServicePointQuantityType_CHandler extends AbstractChangeHandler<ServicePointQuantityType>
{
  /**
   * Maintenance object code
   */
  private final static String SP_QTY_TYP_MO = "D1-SPQTYTYPE";
    
  /**
   * Helper object that contains common validation logic.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper =
    new BOBasedMaintenanceObjectCHandlerHelper(
      new MaintenanceObject_Id(SP_QTY_TYP_MO),
      ServicePointQuantityType.properties,
      ServicePointQuantityType.properties.lookOnBusinessObject());

  public void prepareToAdd(DataTransferObject<ServicePointQuantityType> newDTO)
  {
    // Add preparation rests entirely on the helper, so any defaulting of the new DTO is decided
    // there.
    helper.prepareToAdd(newDTO);
  }

  @Override
  public void handleAddOrChange(
    ServicePointQuantityType unchangedEntity,
    DataTransferObject<ServicePointQuantityType> oldDTO)
  {
    helper.handleAddOrChange(unchangedEntity, oldDTO);
  }

  @Override
  public void prepareToChange(
    ServicePointQuantityType unchangedEntity,
    DataTransferObject<ServicePointQuantityType> newDTO)
  {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules()
  {
    // Returns the helper's rule array unchanged; this handler adds no rules of its own.
    return helper.getValidationRules();
  }
}
