// Stand-in for the application framework's business object schema description: only what this project calls.
package com.norritec.base.support.schema;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.SchemaFieldReference;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.support.schema.metadata.SchemaMD;

import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.runtime.BusinessObjectEvents;
import com.norritec.base.support.runtime.BusinessObjects;
import java.util.List;

/**
 * A business object: its schema, options, life cycle and algorithms, read from its stored
 * definition (see the stand-in's schema.sql).
 */
public class BusinessObjectInfo extends AbstractSchemaInfo {

  public BusinessObjectInfo(String name, SchemaMD schemaMD) {
    super(name, schemaMD);
  }

  public BusinessObject_Id getBusinessObjectId() {
    return new BusinessObject_Id(getName());
  }

  public BusinessObject getBusinessObject() {
    return getBusinessObjectId().getEntity();
  }

  public MaintenanceObjectInfo getMaintenanceObjectInfo() {
    return new MaintenanceObjectInfo(new MaintenanceObject_Id(BusinessObjects.maintenanceObjectOf(getName())));
  }

  public BusinessObjectInfo getParentBusinessObjectInfo() {
    String parent = BusinessObjects.parentOf(getName());
    return parent == null ? null : BusinessObjectInfoCache.getBusinessObjectInfo(parent);
  }

  /** The business object whose life cycle this one follows (itself or an ancestor). */
  public BusinessObjectInfo getLifeCycleBusinessObjectInfo() {
    return BusinessObjectInfoCache.getRequiredBusinessObjectInfo(BusinessObjects.lifecycleOf(getName()));
  }

  /** The value of the option, or null when the business object has none of that type. */
  public String getOption(Lookup optionType) {
    return BusinessObjects.option(getName(), optionType.value().trim());
  }

  public List<String> getOptions(Lookup optionType) {
    return BusinessObjects.options(getName(), optionType.value().trim());
  }

  public boolean hasAlgorithmFor(Lookup systemEvent) {
    return !BusinessObjects.algorithms(getName(), systemEvent.value().trim()).isEmpty();
  }

  /** Runs the business object's algorithms for the system event through the executer. */
  public void executeSystemEvents(BusinessObjectInfo info, Lookup systemEvent,
      BusinessObjectEventAlgorithmExecuter<?> executer, Class<?> algorithmSpot) {
    BusinessObjectEvents.execute(info.getName(), systemEvent, executer, algorithmSpot);
  }

  public BusinessObjectStatusCode getInitialStatus() {
    String lc = BusinessObjects.lifecycleOf(getName());
    String status = BusinessObjects.initialStatus(lc);
    return status == null ? null : new BusinessObjectStatusCode(new BusinessObject_Id(lc), status);
  }

  public List<BusinessObjectStatusCode> getAllStates() {
    String lc = BusinessObjects.lifecycleOf(getName());
    List<BusinessObjectStatusCode> states = new java.util.ArrayList<>();
    for (String status : BusinessObjects.statuses(lc)) {
      states.add(new BusinessObjectStatusCode(new BusinessObject_Id(lc), status));
    }
    return states;
  }

  public BusinessObjectStatusCode getNextStatusForCondition(BusinessObjectStatusCode status, Lookup condition) {
    String lc = BusinessObjects.lifecycleOf(getName());
    String next = BusinessObjects.nextStatus(lc, status.getStatusString().trim(), condition.value().trim());
    return next == null ? null : new BusinessObjectStatusCode(new BusinessObject_Id(lc), next);
  }

  public String getStatusOption(BusinessObjectStatusCode status, Lookup optionType) {
    List<String> values = getStatusOptions(status, optionType);
    return values.isEmpty() ? null : values.get(0);
  }

  public List<String> getStatusOptions(BusinessObjectStatusCode status, Lookup optionType) {
    return BusinessObjects.statusOptions(BusinessObjects.lifecycleOf(getName()), status.getStatusString().trim(),
        optionType.value().trim());
  }

  /** The batch control that must run before an instance may leave the status, or null. */
  public BatchControl_Id getBatchIdRequiredToLeaveState(BusinessObjectStatusCode status) {
    String batch = BusinessObjects.batchToLeave(BusinessObjects.lifecycleOf(getName()), status.getStatusString().trim());
    return batch == null ? null : new BatchControl_Id(batch);
  }

  /** The elements of the schema stored in the field (column). */
  public SchemaFieldReference findSchemaFieldsMappedTo(Field_Id field) {
    SchemaFieldReference reference = new SchemaFieldReference();
    reference.getXPaths().addAll(BusinessObjects.elementsOfColumn(getName(), field.getTrimmedValue()));
    return reference;
  }

  /** The description of the entity the id names, as the business object's info algorithm gives it. */
  public String getInfo(EntityId<?> id) {
    return BusinessObjectEvents.info(getName(), id);
  }

  /** The document as an instance of this business object. */
  @Override
  public SchemaInstance createSchemaInstance(org.dom4j.Document document) {
    return new com.norritec.base.api.businessObject.BusinessObjectInstance(this, document);
  }
}
