// Stand-in for the application framework's change handling shared by entities governed by a business object: only what this project calls.
package com.norritec.base.api.maintenanceObject;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * The change handling of an entity whose rules come from its business object, for the maintenance
 * object given. Running it needs the business objects' rules, which the stand-in does not hold yet.
 */
public class BOBasedMaintenanceObjectCHandlerHelper<T> {

  private final MaintenanceObject_Id maintenanceObjectId;
  private final PropertyHolder entityProperties;
  private final PropertyHolder businessObjectProperties;

  public BOBasedMaintenanceObjectCHandlerHelper(MaintenanceObject_Id maintenanceObjectId, PropertyHolder entityProperties,
      PropertyHolder businessObjectProperties) {
    this.maintenanceObjectId = maintenanceObjectId;
    this.entityProperties = entityProperties;
    this.businessObjectProperties = businessObjectProperties;
  }

  public MaintenanceObject_Id getMaintenanceObjectId() {
    return maintenanceObjectId;
  }

  public void prepareToAdd(DataTransferObject newDTO) {
    throw new UnsupportedOperationException("BOBasedMaintenanceObjectCHandlerHelper.prepareToAdd");
  }

  public void prepareToChange(BusinessEntity unchangedEntity, DataTransferObject newDTO) {
    throw new UnsupportedOperationException("BOBasedMaintenanceObjectCHandlerHelper.prepareToChange");
  }

  public void handleAddOrChange(BusinessEntity changedEntity, DataTransferObject oldDTO) {
    throw new UnsupportedOperationException("BOBasedMaintenanceObjectCHandlerHelper.handleAddOrChange");
  }

  public void handleDelete(DataTransferObject oldDTO) {
    throw new UnsupportedOperationException("BOBasedMaintenanceObjectCHandlerHelper.handleDelete");
  }

  /** The helper's own rules: none beyond the business object's. */
  public ValidationRule[] getValidationRules() {
    return new ValidationRule[0];
  }

  /** The given rules together with the helper's own. */
  public ValidationRule[] getValidationRules(ValidationRule[] entityRules) {
    return entityRules.clone();
  }
}
