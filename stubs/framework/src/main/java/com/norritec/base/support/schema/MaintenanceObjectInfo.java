// Stand-in for the application framework's description of a maintenance object: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.api.Property;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.lookup.StandardTimeTypeLookup;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectAlgorithm_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.context.ContainerRegisteredEntityData;

import java.util.List;

/**
 * A maintenance object: its tables, entities, options and algorithms. Everything beyond its id
 * comes from the stored maintenance object definition, which the stand-in does not hold yet.
 */
public class MaintenanceObjectInfo {

  private final MaintenanceObject_Id id;

  public MaintenanceObjectInfo(MaintenanceObject_Id id) {
    this.id = id;
  }

  public MaintenanceObject_Id getId() {
    return id;
  }

  public MaintenanceObject getMaintenanceObject() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getMaintenanceObject");
  }

  public Table_Id getPrimaryTableId() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getPrimaryTableId");
  }

  /** The entity of the primary table. */
  public ContainerRegisteredEntityData<?> getMetaInfo() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getMetaInfo");
  }

  public ContainerRegisteredEntityData<?> getLogTableMetaInfo() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getLogTableMetaInfo");
  }

  public ContainerRegisteredEntityData<?> getLogParameterTableMetaInfo() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getLogParameterTableMetaInfo");
  }

  /** The id of the primary entity whose key fields hold the values, in key order. */
  public EntityId getEntityId(List<String> primaryKeyValues) {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getEntityId");
  }

  /** The business object of the entity the id names. */
  public BusinessObjectInfo determineBusinessObjectInfo(EntityId<?> entityId) {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.determineBusinessObjectInfo");
  }

  public String getOption(Lookup optionType) {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getOption");
  }

  public List<String> getOptions(Lookup optionType) {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getOptions");
  }

  public Property getCreationDateTimeProperty() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getCreationDateTimeProperty");
  }

  public StandardTimeTypeLookup getCreationDateTimeLookup() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getCreationDateTimeLookup");
  }

  public Property getStatusUpdateDateTimeProperty() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getStatusUpdateDateTimeProperty");
  }

  public StandardTimeTypeLookup getStatusUpdateDateTimeLookup() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getStatusUpdateDateTimeLookup");
  }

  public List<MaintenanceObjectAlgorithm_Id> getArchivingEligibilityAlgorithmIds() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getArchivingEligibilityAlgorithmIds");
  }
}
