// Stand-in for the application framework's business object dispatcher: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.support.schema.BusinessObjectInfoCache;
import java.util.List;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.api.lookup.BusinessObjectOptionLookup;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.BusinessEntity;
import org.dom4j.Document;

/** Storing and reading business objects needs the runtime, which the stand-in does not have yet. */
public final class BusinessObjectDispatcher {

  private BusinessObjectDispatcher() {
  }

  public static BusinessObjectInstance add(BusinessObjectInstance instance) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.add");
  }

  public static Document add(Document document) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.add");
  }

  public static void fastAdd(Document document) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.fastAdd");
  }

  public static void fastUpdate(Document document) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.fastUpdate");
  }

  public static BusinessObjectInstance read(BusinessObjectInstance instance, boolean nullIfNotFound) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.read");
  }

  public static BusinessObjectInstance update(BusinessObjectInstance instance) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.update");
  }

  public static BusinessObjectInstance read(BusinessObjectInstance instance) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.read");
  }

  public static BusinessObjectInstance read(BusinessObjectInstanceKey key, boolean nullIfNotFound) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.read");
  }

  public static Document update(Document document) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.update");
  }

  public static BusinessObjectInstance replace(BusinessObjectInstance instance) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.replace");
  }

  public static void replace(Document document) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.replace");
  }

  public static BusinessObjectInstance readAsBOInstance(BusinessObjectInfo info, BusinessEntity entity) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.readAsBOInstance");
  }

  public static BusinessObjectInstance execute(BusinessObjectInstance instance, BusinessObjectActionLookup action) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.execute");
  }

  public static BusinessObjectBatchAddResult batchAdd(Document document, String businessObjectName) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.batchAdd");
  }

  public static SchemaInstanceChanges findDifferences(BusinessObjectInstance oldInstance, BusinessObjectInstance newInstance) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.findDifferences");
  }

  public static BusinessObjectStatusTransitionInformation autotransition(Object entity, MaintenanceObject_Id maintenanceObjectId) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.autotransition");
  }

  public static BusinessObjectStatusTransitionInformation autotransition(Object entity, MaintenanceObject_Id maintenanceObjectId, BatchControl_Id batchControlId) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.autotransition");
  }

  public static <T> void executeBusinessObjectAlgorithms(BusinessEntity entity, BusinessObjectSystemEventLookup systemEvent, BusinessObjectEventAlgorithmExecuter<T> executer, Class<T> spot) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.executeBusinessObjectAlgorithms");
  }

  public static String getOptionFromEntity(BusinessEntity entity, BusinessObjectOptionLookup optionType) {
    throw new UnsupportedOperationException("BusinessObjectDispatcher.getOptionFromEntity");
  }

  /** The business object's value of an option, from its description. */
  public static String getOption(BusinessObject businessObject, BusinessObjectOptionLookup optionType) {
    return BusinessObjectInfoCache.getRequiredBusinessObjectInfo(businessObject.getId().getIdValue()).getOption(optionType);
  }

  public static List<String> getOptions(BusinessObject businessObject, BusinessObjectOptionLookup optionType) {
    return BusinessObjectInfoCache.getRequiredBusinessObjectInfo(businessObject.getId().getIdValue()).getOptions(optionType);
  }

  public static String getStatusOption(BusinessObject businessObject, BusinessObjectStatusCode status, BusinessObjectStatusOptionTypeLookup optionType) {
    return BusinessObjectInfoCache.getRequiredBusinessObjectInfo(businessObject.getId().getIdValue()).getStatusOption(status, optionType);
  }

  public static List<String> getStatusOptions(BusinessObject businessObject, BusinessObjectStatusCode status, BusinessObjectStatusOptionTypeLookup optionType) {
    return BusinessObjectInfoCache.getRequiredBusinessObjectInfo(businessObject.getId().getIdValue()).getStatusOptions(status, optionType);
  }

  public static SimpleBOInfo getBOInfo(String businessObjectName) {
    return new SimpleBOInfo(businessObjectName);
  }
}
