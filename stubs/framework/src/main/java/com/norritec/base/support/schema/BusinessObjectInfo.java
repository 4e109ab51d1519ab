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

import java.util.List;

/**
 * A business object: its schema, options, life cycle and algorithms. Everything beyond its name and
 * schema comes from the stored business object definition, which the stand-in does not hold yet.
 */
public class BusinessObjectInfo extends AbstractSchemaInfo {

  public BusinessObjectInfo(String name, SchemaMD schemaMD) {
    super(name, schemaMD);
  }

  public BusinessObject_Id getBusinessObjectId() {
    throw new UnsupportedOperationException("BusinessObjectInfo.getBusinessObjectId");
  }

  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("BusinessObjectInfo.getBusinessObject");
  }

  public MaintenanceObjectInfo getMaintenanceObjectInfo() {
    throw new UnsupportedOperationException("BusinessObjectInfo.getMaintenanceObjectInfo");
  }

  public BusinessObjectInfo getParentBusinessObjectInfo() {
    throw new UnsupportedOperationException("BusinessObjectInfo.getParentBusinessObjectInfo");
  }

  /** The business object whose life cycle this one follows (itself or an ancestor). */
  public BusinessObjectInfo getLifeCycleBusinessObjectInfo() {
    throw new UnsupportedOperationException("BusinessObjectInfo.getLifeCycleBusinessObjectInfo");
  }

  /** The value of the option, or null when the business object has none of that type. */
  public String getOption(Lookup optionType) {
    throw new UnsupportedOperationException("BusinessObjectInfo.getOption");
  }

  public List<String> getOptions(Lookup optionType) {
    throw new UnsupportedOperationException("BusinessObjectInfo.getOptions");
  }

  public boolean hasAlgorithmFor(Lookup systemEvent) {
    throw new UnsupportedOperationException("BusinessObjectInfo.hasAlgorithmFor");
  }

  /** Runs the business object's algorithms for the system event through the executer. */
  public void executeSystemEvents(BusinessObjectInfo info, Lookup systemEvent,
      BusinessObjectEventAlgorithmExecuter<?> executer, Class<?> algorithmSpot) {
    throw new UnsupportedOperationException("BusinessObjectInfo.executeSystemEvents");
  }

  public BusinessObjectStatusCode getInitialStatus() {
    throw new UnsupportedOperationException("BusinessObjectInfo.getInitialStatus");
  }

  public List<BusinessObjectStatusCode> getAllStates() {
    throw new UnsupportedOperationException("BusinessObjectInfo.getAllStates");
  }

  public BusinessObjectStatusCode getNextStatusForCondition(BusinessObjectStatusCode status, Lookup condition) {
    throw new UnsupportedOperationException("BusinessObjectInfo.getNextStatusForCondition");
  }

  public String getStatusOption(BusinessObjectStatusCode status, Lookup optionType) {
    throw new UnsupportedOperationException("BusinessObjectInfo.getStatusOption");
  }

  public List<String> getStatusOptions(BusinessObjectStatusCode status, Lookup optionType) {
    throw new UnsupportedOperationException("BusinessObjectInfo.getStatusOptions");
  }

  /** The batch control that must run before an instance may leave the status, or null. */
  public BatchControl_Id getBatchIdRequiredToLeaveState(BusinessObjectStatusCode status) {
    throw new UnsupportedOperationException("BusinessObjectInfo.getBatchIdRequiredToLeaveState");
  }

  public SchemaFieldReference findSchemaFieldsMappedTo(Field_Id field) {
    throw new UnsupportedOperationException("BusinessObjectInfo.findSchemaFieldsMappedTo");
  }

  /** The description of the entity the id names, as the business object's info algorithm gives it. */
  public String getInfo(EntityId<?> id) {
    throw new UnsupportedOperationException("BusinessObjectInfo.getInfo");
  }
}
