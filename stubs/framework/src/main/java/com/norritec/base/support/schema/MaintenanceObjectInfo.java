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

import com.norritec.base.support.runtime.BusinessObjects;
import com.norritec.base.support.runtime.EntityMeta;
import com.norritec.base.support.runtime.MaintenanceObjects;
import java.util.List;

/**
 * A maintenance object: its tables, entities, options and algorithms, read from its stored
 * definition (see the stand-in's schema.sql).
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
    return id.getEntity();
  }

  public Table_Id getPrimaryTableId() {
    return new Table_Id(BusinessObjects.primaryTable(id.getTrimmedValue()));
  }

  /** The entity of the primary table. */
  public ContainerRegisteredEntityData<?> getMetaInfo() {
    return MaintenanceObjects.metaInfo(BusinessObjects.entityOfMaintenanceObject(id.getTrimmedValue()));
  }

  /** The entity of the primary entity's log list. */
  public ContainerRegisteredEntityData<?> getLogTableMetaInfo() {
    return MaintenanceObjects.metaInfo(MaintenanceObjects.log(BusinessObjects.entityOfMaintenanceObject(id.getTrimmedValue())));
  }

  /** The entity of the log's parameter list. */
  public ContainerRegisteredEntityData<?> getLogParameterTableMetaInfo() {
    EntityMeta log = MaintenanceObjects.log(BusinessObjects.entityOfMaintenanceObject(id.getTrimmedValue()));
    return MaintenanceObjects.metaInfo(MaintenanceObjects.log(log));
  }

  /** The id of the primary entity whose key fields hold the values, in key order. */
  public EntityId getEntityId(List<String> primaryKeyValues) {
    return MaintenanceObjects.entityId(BusinessObjects.entityOfMaintenanceObject(id.getTrimmedValue()), primaryKeyValues);
  }

  /**
   * The business object of the entity the id names: the one the maintenance object's determine
   * business object algorithm gives when it has one, else the entity's own.
   */
  public BusinessObjectInfo determineBusinessObjectInfo(EntityId<?> entityId) {
    Object entity = entityId.getEntity();
    for (java.util.Map<String, Object> alg : com.norritec.base.support.runtime.Store.query(
        "SELECT ALG_CD FROM CI_MD_MO_ALG WHERE MAINT_OBJ_CD = ? AND MO_SEVT_FLG = ? ORDER BY SEQ_NUM",
        List.of(id.getTrimmedValue(), com.norritec.base.api.lookup.AlgorithmEntityLookup.constants.DETERMINE_BUSINESS_OBJECT.value().trim()))) {
      com.norritec.base.domain.common.maintenanceObject.DetermineBusinessObjectAlgorithmSpot spot = com.norritec.base.support.runtime.Algorithms.component(
          new com.norritec.base.domain.common.algorithm.Algorithm_Id(alg.get("ALG_CD").toString().trim()),
          com.norritec.base.domain.common.maintenanceObject.DetermineBusinessObjectAlgorithmSpot.class);
      spot.setEntity((com.norritec.base.api.BusinessEntity) entity);
      spot.setMaintenanceObject(id.getEntity());
      spot.invoke();
      return spot.getBusinessObjectId() == null ? null : BusinessObjectInfoCache.getBusinessObjectInfo(spot.getBusinessObjectId().getTrimmedValue());
    }
    String bo = entity == null ? null : BusinessObjects.businessObjectOf(entity);
    return bo == null ? null : BusinessObjectInfoCache.getBusinessObjectInfo(bo);
  }

  public String getOption(Lookup optionType) {
    List<String> values = getOptions(optionType);
    return values.isEmpty() ? null : values.get(0);
  }

  public List<String> getOptions(Lookup optionType) {
    return MaintenanceObjects.options(id.getTrimmedValue(), optionType.value().trim());
  }

  public Property getCreationDateTimeProperty() {
    return getMetaInfo().getPropertyHolder().getProperty("creationDateTime");
  }

  /** How the creation date-time is stamped: as the table field says. */
  public StandardTimeTypeLookup getCreationDateTimeLookup() {
    return MaintenanceObjects.standardTimeType(getMetaInfo(), getCreationDateTimeProperty());
  }

  public Property getStatusUpdateDateTimeProperty() {
    return getMetaInfo().getPropertyHolder().getProperty("statusDateTime");
  }

  public StandardTimeTypeLookup getStatusUpdateDateTimeLookup() {
    return MaintenanceObjects.standardTimeType(getMetaInfo(), getStatusUpdateDateTimeProperty());
  }

  public List<MaintenanceObjectAlgorithm_Id> getArchivingEligibilityAlgorithmIds() {
    throw new UnsupportedOperationException("MaintenanceObjectInfo.getArchivingEligibilityAlgorithmIds");
  }
}
