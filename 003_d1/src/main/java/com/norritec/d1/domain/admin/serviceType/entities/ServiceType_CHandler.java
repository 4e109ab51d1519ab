/*
 * Supplies change handling for Service Type entities by forwarding every add, change and
 * validation request to one helper. That helper is built from the maintenance object code held in
 * SERVICE_TYPE_MO, the entity's property holder and its view of the business object reference. The
 * handler holds no other state, so every rule comes from the helper.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * The Helper ChangeHandler for the Maintenance Object.
 */
public class ServiceType_CHandler extends AbstractChangeHandler<ServiceTypeD1> {
  private final static String SERVICE_TYPE_MO = "D1-SVCTYPE";

  /**
   * Created once per handler and shared by all four methods.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
      new MaintenanceObject_Id(SERVICE_TYPE_MO), ServiceTypeD1.properties,
      ServiceTypeD1.properties.lookOnBusinessObject());

  public void prepareToAdd(DataTransferObject<ServiceTypeD1> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  @Override
  public void handleAddOrChange(ServiceTypeD1 unchangedServiceType, DataTransferObject<ServiceTypeD1> oldDTO) {
    helper.handleAddOrChange(unchangedServiceType, oldDTO);
  }

  @Override
  public void prepareToChange(ServiceTypeD1 unchangedEntity, DataTransferObject<ServiceTypeD1> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }
}
