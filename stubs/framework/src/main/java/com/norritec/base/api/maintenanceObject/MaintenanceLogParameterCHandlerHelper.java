// Stand-in for the application framework's change handling of the parameters of log entries: only what this project calls.
package com.norritec.base.api.maintenanceObject;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.changehandlers.PropertyHolder;

/** The change handling of the parameters of log entries (rows of type {@code L}, owned by {@code P}). */
public class MaintenanceLogParameterCHandlerHelper<L, P> {

  private final MaintenanceObject_Id maintenanceObjectId;
  private final PropertyHolder properties;
  private final PropertyHolder parentProperties;

  public MaintenanceLogParameterCHandlerHelper(MaintenanceObject_Id maintenanceObjectId, PropertyHolder properties, PropertyHolder parentProperties) {
    this.maintenanceObjectId = maintenanceObjectId;
    this.properties = properties;
    this.parentProperties = parentProperties;
  }

  public MaintenanceObject_Id getMaintenanceObjectId() {
    return maintenanceObjectId;
  }

  /** A new entry whose key gives no sequence is numbered after the highest of its owner. */
  public void prepareToAdd(DataTransferObject newDTO) {
    com.norritec.base.support.runtime.MaintenanceObjects.numberLogEntry(newDTO);
  }

  public void prepareToChange(BusinessEntity unchangedEntity, DataTransferObject newDTO) {
    throw new UnsupportedOperationException("MaintenanceLogParameterCHandlerHelper.prepareToChange");
  }

  public void handleAddOrChange(BusinessEntity changedEntity, DataTransferObject oldDTO) {
    throw new UnsupportedOperationException("MaintenanceLogParameterCHandlerHelper.handleAddOrChange");
  }

  public ValidationRule[] getValidationRules() {
    return new ValidationRule[0];
  }

  public ValidationRule[] getValidationRules(ValidationRule[] entityRules) {
    return entityRules.clone();
  }
}
