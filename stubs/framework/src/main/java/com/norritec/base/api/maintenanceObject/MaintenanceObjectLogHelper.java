// Stand-in for the application framework's writer of log entries of a maintenance object: only what this project calls.
package com.norritec.base.api.maintenanceObject;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.shared.common.ServerMessage;

/** Adds log entries (of type {@code L}) to an entity of type {@code E} of a maintenance object; needs storage. */
public class MaintenanceObjectLogHelper<E, L> {

  private final MaintenanceObject maintenanceObject;
  private final E entity;
  private final BusinessObject_Id businessObjectId;

  public MaintenanceObjectLogHelper(MaintenanceObject maintenanceObject, E entity, BusinessObject_Id businessObjectId) {
    this.maintenanceObject = maintenanceObject;
    this.entity = entity;
    this.businessObjectId = businessObjectId;
  }

  public MaintenanceObjectLogHelper(MaintenanceObject maintenanceObject, E entity) {
    this(maintenanceObject, entity, null);
  }

  public MaintenanceObject getMaintenanceObject() {
    return maintenanceObject;
  }

  public E getEntity() {
    return entity;
  }

  /** The message of the latest exception logged on the log owner at or after the given time (to the second); null when none. */
  public static ServerMessage getExceptionAfter(MaintenanceObject maintenanceObject, BusinessEntity entity,
      BusinessEntity logOwner, DateTime after) {
    return com.norritec.base.support.runtime.MaintenanceObjects.exceptionAfter(logOwner, after);
  }

  public L addLogEntry(Lookup logEntryType, ServerMessage message, String details) {
    return addLogEntry(logEntryType, message, details, null, null);
  }

  /** Adds the entry to the entity's stored log; gives the new log entry. */
  @SuppressWarnings("unchecked")
  public L addLogEntry(Lookup logEntryType, ServerMessage message, String details, Object characteristicType,
      BusinessEntity characteristicEntity) {
    return (L) com.norritec.base.support.runtime.MaintenanceObjects.addLogEntry(entity, logEntryType, message, details,
        characteristicType, characteristicEntity);
  }
}
