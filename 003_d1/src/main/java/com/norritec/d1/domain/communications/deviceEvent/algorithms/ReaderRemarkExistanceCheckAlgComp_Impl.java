/*
 * Validates the adding of a device event. When the incoming event has both a device id and an
 * event type, it counts the other device events of that type that are linked to the same device
 * and whose lifecycle status is not in a FINAL condition, and it adds an error if any exist. The
 * framework calls the setters first to supply the action, business object, key and possibly the
 * new instance. invoke then fills in the instance if needed, copies three fields into member
 * strings and runs the count query. Nothing is checked for actions other than add, or when the
 * session is not an online connection.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * This Algorithm will check when a device event is of type Reader Remark and there is already one of that type & device id exists
 */

public class ReaderRemarkExistanceCheckAlgComp_Impl extends ReaderRemarkExistanceCheckAlgComp_Gen
  implements ValidateBusinessObjectAlgorithmSpot {

  private final static Logger logger = LoggerFactory
      .getLogger(ReaderRemarkExistanceCheckAlgComp_Impl.class);
  /**
   * These are supplied by the framework setters before invoke. The business object and key are
   * used only to read the instance by key when setNewBusinessObject has not already provided one.
   */
  private BusinessObject inputBusinessObject = null;
  private BusinessObjectInstanceKey inputBusinessObjectKey = null;
  private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;
  private BusinessObjectInstance inputBusinessObjectInstance = null;

  private static final String DEVICE_ID_NODE = "deviceId";
  private static final String DEVICE_EVENT_TYPE_NODE = "deviceEventType";
  private static final String DEVICE_EVENT_ID_NODE = "deviceEventId";

  /**
   * These are filled from the request by initializeMemberVariables before the query runs, so the
   * empty defaults are never bound.
   */
  private String strDeviceId = "";
  private String strDeviceEventType = "";
  private String strDeviceEventId = "";

  public void invoke() {
    if (inputBusinessObjectActionLookup.isAdd()) {
      populateInputBusinessObjectInstance();
      // Without an instance there are no fields to check, so validation is skipped rather than
      // failing.
      if (isNull(inputBusinessObjectInstance))
        return;

      // Sessions that are not online connections skip the database check entirely.
      if (!SessionHolder.getSession().isOnlineConnection())
        return;

      initializeMemberVariables();

      // Both the device id and the event type must be non-blank. Otherwise no query runs and no
      // error is raised.
      boolean isExist = validateDeviceIDAndDeviceType();

      if (isExist) {
        Long rowCount = retrieveReaderRemarkCount();
        // Any count above zero blocks the add. For example, one non-final event of the same type
        // for the same device gives a count of 1 and raises the error.
        if (rowCount.intValue() > 0) {
          addError(MessageRepository.isReaderRemarkExist(strDeviceId,
              strDeviceEventType));
        }
      }
    }
  }

  /**
   * Reads the stored instance by key only when both the business object and the key are set and no
   * instance was already provided. Otherwise the field is left as it is, which may be null.
   */
  private void populateInputBusinessObjectInstance() {
    if (!(isNull(inputBusinessObject)) && !(isNull(inputBusinessObjectKey))) {
      if (isNull(inputBusinessObjectInstance)) {
    	  long startTime = System.currentTimeMillis();
    	  inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,true);
    	  long endTime = System.currentTimeMillis();
    	  logger.debug("Reading BO:"+inputBusinessObjectInstance.getSchemaName()+",in ReaderRemarkExistanceCheckAlgComp_Impl , Reason: To get Log Group from Process data. Time taken:"+(endTime-startTime)+" ms");
      }
    }
  }

  private void initializeMemberVariables() {

    strDeviceId = inputBusinessObjectInstance.getString(DEVICE_ID_NODE);
    strDeviceEventType = inputBusinessObjectInstance
        .getString(DEVICE_EVENT_TYPE_NODE);
    strDeviceEventId = inputBusinessObjectInstance.getString(DEVICE_EVENT_ID_NODE);
    
    if (logger.isDebugEnabled())
        logger.debug(" strDeviceId : " + strDeviceId
            + " and strDeviceEventType :" + strDeviceEventType);
  }

  private boolean validateDeviceIDAndDeviceType() {
    if (isBlankOrNull(strDeviceId) || isBlankOrNull(strDeviceEventType)) {
      return false;
    }
    return true;
  }

  /**
   * Builds a count query that joins device events to their related-object rows and to the
   * lifecycle status of each event's business object. This way only events whose current status
   * condition is not FINAL are counted.
   */
  private Long retrieveReaderRemarkCount() {

    StringBuffer queryS = new StringBuffer();
    queryS.append(" from DeviceEvent deviceEvn, DeviceEventRelatedObject deviceRelated,  BusinessObject bo, BusinessObjectStatus bos ");
    queryS.append(" where deviceEvn.id = deviceRelated.id.deviceEvent.id");
    queryS
        .append(" and deviceEvn.deviceEventTypeId = :deviceEventType ");
    // The device is matched by the related object's first primary key value together with the
    // device's maintenance object. A row with the same key value under a different maintenance
    // object does not match.
    queryS.append(" and deviceRelated.primaryKeyValue1  = :deviceID ");
    queryS.append(" and deviceRelated.id.maintenanceObject.id = :deviceMo ");
    // Excludes the event being validated so that it never counts against itself.
    queryS.append(" and deviceEvn.id <> :deviceEventId ");
    queryS.append(" and deviceEvn.businessObject  = bo.id   ");
    queryS.append(" and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
    queryS.append(" and bos.id.status =  deviceEvn.status");
    queryS.append(" and bos.condition <>  :bosCondition");
    Query<Long> query = createQuery(queryS.toString());
    query.bindId("deviceEventType", new DeviceEventType_Id(
        strDeviceEventType));
    Device_Id deviceId = new Device_Id(strDeviceId);
    query.bindId("deviceID", deviceId);
    query.bindId("deviceEventId", new DeviceEvent_Id(strDeviceEventId));
    // Loads the device entity from its id to reach the maintenance object of its business object.
    // The cast requires that maintenance object to be a SimpleKeyedBusinessEntity.
    query.bindEntity(
        "deviceMo",
        (SimpleKeyedBusinessEntity) ((Device)deviceId.getEntity()).getBusinessObject()
            .getMaintenanceObject());
    query.bindLookup("bosCondition",
        BusinessObjectStatusConditionLookup.constants.FINAL);
    query.addResult("count", "count(*)");
    // The query adds count(*) as its only result, so the first row holds the single count.
    Long rowCount = query.firstRow();
    return rowCount;

  }

  @Override
  public BusinessObjectInstance getRequest() {
    return inputBusinessObjectInstance;
  }

  @Override
  public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
    inputBusinessObjectActionLookup = businessObjectActionLookup;
  }

  @Override
  public void setBusinessObject(BusinessObject businessObject) {
    inputBusinessObject = businessObject;
  }

  @Override
  public void setBusinessObjectKey(
      BusinessObjectInstanceKey businessObjectInstanceKey) {
    inputBusinessObjectKey = businessObjectInstanceKey;
  }

  /**
   * The maintenance object, the original instance and the entity id are ignored. The check uses
   * only the new instance, or a read by key.
   */
  @Override
  public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
  }

  @Override
  public void setNewBusinessObject(
      BusinessObjectInstance newBusinessObjectInstance) {
    // An instance given here takes precedence over the read by key in
    // populateInputBusinessObjectInstance.
    inputBusinessObjectInstance = newBusinessObjectInstance;
  }

  @Override
  public void setOriginalBusinessObject(
      BusinessObjectInstance originalBusinessObjectInstance) {
  }

  @Override
  public void setEntityId(EntityId entityId) {
  }
}
