// Stand-in for the application framework's change handling of the log entries of a maintenance object: only what this project calls.
package com.norritec.base.api.maintenanceObject;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.lookup.CharacteristicEntityLookup;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.changehandlers.PropertyHolder;

/** The change handling of the log entries of a maintenance object (rows of type {@code L}, owned by {@code P}). */
public class MaintenanceLogCHandlerHelper<L, P> {

  private final MaintenanceObject_Id maintenanceObjectId;
  private final PropertyHolder properties;
  private final PropertyHolder parentProperties;

  private final CharacteristicEntityLookup characteristicEntity;

  public MaintenanceLogCHandlerHelper(MaintenanceObject_Id maintenanceObjectId, PropertyHolder properties, PropertyHolder parentProperties,
      CharacteristicEntityLookup characteristicEntity) {
    this.maintenanceObjectId = maintenanceObjectId;
    this.properties = properties;
    this.parentProperties = parentProperties;
    this.characteristicEntity = characteristicEntity;
  }

  public MaintenanceObject_Id getMaintenanceObjectId() {
    return maintenanceObjectId;
  }

  /** A new entry whose key gives no sequence is numbered after the highest of its owner. */
  public void prepareToAdd(DataTransferObject newDTO) {
    com.norritec.base.support.runtime.MaintenanceObjects.numberLogEntry(newDTO);
  }

  /** A log entry changes as given (e.g. the characteristic it refers to): nothing of it is derived. */
  public void prepareToChange(BusinessEntity unchangedEntity, DataTransferObject newDTO) {
  }

  public void handleAddOrChange(BusinessEntity changedEntity, DataTransferObject oldDTO) {
    throw new UnsupportedOperationException("MaintenanceLogCHandlerHelper.handleAddOrChange");
  }

  public ValidationRule[] getValidationRules() {
    return new ValidationRule[0];
  }

  public ValidationRule[] getValidationRules(ValidationRule[] entityRules) {
    return entityRules.clone();
  }
}
