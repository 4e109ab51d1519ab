/*
 * Runs as an enter-status algorithm that creates a reader remark device event for each listed
 * event type that has no open event on the device. The framework sets the business object and key,
 * and invoke then reads that instance once. From it, invoke takes the initial measurement data id,
 * the measuring component id and a list of device event types, and finds the device through the
 * component's device configuration. For each listed type, a query counts that device's events of
 * the type whose current status condition is not final. Only when the count is zero or null is a
 * new event added through the type's related transaction business object. Per-call state is kept
 * in fields, so the current type id must be stored before createReaderRemark runs.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;

/**
 * CreateReaderRemarkAlgComp_Impl - creates reader remark device events for the device
 * of the measuring component when no non-final one of the same type exists.
 */
public class CreateReaderRemarkAlgComp_Impl extends CreateReaderRemarkAlgComp_Gen implements
    BusinessObjectEnterStatusAlgorithmSpot {

  /** Constants. */
  private static final String IMD_ID = "initialMeasurementDataId";
  /**
   * Element names read from the input instance or written to the new reader remark; IMD_ID and
   * DEVICE_EVENT_TYPE_NODE serve both sides, and DEVICE_EVENT_TYPE_NODE also names a query bind
   * variable.
   */
  private static final String BO_NODE = "bo";
  private static final String MC_NODE = "measuringComponentId";
  private static final String DEVICE_EVENT_TYPE_NODE = "deviceEventType";
  private static final String PROCESS_DATA = "processData";
  private static final String DEVICE_EVENT_TYPE_GROUP = "deviceEventTypes";
  private static final String DEVICE_EVENT_TYPE_LIST = "deviceEventTypesList";
  private static final String IMD_TO_DATE_TIME = "toDateTime";
  private static final String READER_REMARK_DTTM = "readerRemarkDateTime";
  private static final String SENDER = "sender";
  private static final String DEVICE_ID_NODE = "deviceId";
  private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
  
  /** Logger. */
  private static final Logger logger = LoggerFactory.getLogger(CreateReaderRemarkAlgComp_Impl.class);
  
  /** BO and BO instances for input data. */
  private BusinessObject inputBusinessObject = null;
  /**
   * Set by the framework; together with inputBusinessObject it must be non-null before invoke
   * reads anything.
   */
  private BusinessObjectInstanceKey inputBusinessObjectKey = null;
  /**
   * Read lazily and then cached, so a later invoke on the same component reuses this instance
   * instead of reading it again.
   */
  private BusinessObjectInstance  inputBusinessObjectInstance = null;
  
  /** Initial measurement data identifier. */
  private String strIMDId = "";

  /** Information for Measuring component. */
  private String strMCId = "";
  /**
   * Set in invoke and read again by createReaderRemark for the device configuration, so it must be
   * loaded before any remark is created.
   */
  private MeasuringComponent measuringComponent;
  
  /** Device Event Types. */
  private COTSInstanceList deviceEventTypesList = null;
  /**
   * Type id for the current list row; invoke sets it on each pass and createReaderRemark reloads
   * the type from it.
   */
  private String strDeviceEventType = "";
  
  /**
   * invoke - Main processing.
   */
  
  @Override
  public void invoke() {
    // Leaves the instance null when the business object or key was never set, and the next check
    // turns that into a silent return.
    populateInputBusinessObjectInstance();

    if (isNull(inputBusinessObjectInstance)) {
      return;
    }
    
    // An empty event type list means there is nothing to create, so the method stops before any
    // entity lookup.
    initializeMemberVariables();
    if (deviceEventTypesList.getSize() == 0) {
      return;
    }
    
    // Get Measuring Component
    MeasuringComponent_Id mcId = new MeasuringComponent_Id(strMCId);
    // Loaded from the id read from the input and kept in the field for createReaderRemark.
    measuringComponent = (MeasuringComponent) mcId.getEntity();
    
    // Get Device
    Device device = getDevice(measuringComponent);
    // A component without a device configuration yields a null device, and processing ends after a
    // debug log.
    if (isNull(device)) {
      logger.debug("device Found as null for Measuring Component :"
          + measuringComponent);
      return;
    }
    
    // Process each Row in the list
    Iterator iter = deviceEventTypesList.iterator();
    // Each row is handled on its own; a type that already has an open event is skipped without
    // affecting the other rows.
    while (iter.hasNext()) {
      COTSInstanceListNode deviceEventTypeNode = (COTSInstanceListNode) iter.next();
      // Stored in the field before createReaderRemark is called, because that method reloads the
      // type from this id.
      strDeviceEventType = deviceEventTypeNode.getString(DEVICE_EVENT_TYPE_NODE);
      DeviceEventType_Id dvcEvtTypeId = new DeviceEventType_Id(strDeviceEventType);
      
      // Count Reader Remarks
      Long rowCount = retrieveReaderRemarkCount(device, (DeviceEventType) dvcEvtTypeId.getEntity());
      
      // Create Reader Remark
      if (!notNull(rowCount) || rowCount.intValue() <= 0) {
        // A null count is handled like zero. For example, with types A and B listed, where the
        // device has one non-final A event and no B events, only a B reader remark is created.
        createReaderRemark((DeviceEventType) dvcEvtTypeId.getEntity());
      }
    } 
  }

  /**
   * createReaderRemark - Create a new Reader Remark in a Device.
   * 
   * @param deviceEventType
   */
  private void createReaderRemark(DeviceEventType deviceEventType) {
    // Reloads the type from the field rather than using the parameter; both come from the same id
    // set in invoke's loop. A type without a related transaction business object is skipped
    // without error.
    DeviceEventType readerRemarkType = (DeviceEventType) new DeviceEventType_Id(strDeviceEventType).getEntity();
   
    // Device Event Type has no related transaction BO then return without processing
    if (isNull(readerRemarkType.getRelatedTransactionBO())) {
      return;
    }
    
    String readerRemarkBo = readerRemarkType.getRelatedTransactionBO().getId().getIdValue();
    // The new instance uses the related transaction business object, and its bo element is set to
    // that same code.
    BusinessObjectInstance readerRemarkInstance = BusinessObjectInstance.create(readerRemarkBo);
    readerRemarkInstance.set(BO_NODE, readerRemarkBo);
    readerRemarkInstance.set(IMD_ID, strIMDId);

    // The event date and time come from the input's toDateTime element, and the sender comes from
    // its serviceProvider element.
    DateTime toDateTime = inputBusinessObjectInstance.getDateTime(IMD_TO_DATE_TIME);
    readerRemarkInstance.set(READER_REMARK_DTTM, toDateTime);
    
    String sender = inputBusinessObjectInstance.getString(SERVICE_PROVIDER_NODE);
    readerRemarkInstance.set(SENDER, sender);
    
    DeviceConfiguration_Id deviceConfigId = measuringComponent.getDeviceConfigurationId();
    // deviceId is filled only when the component has a device configuration whose entity loads;
    // otherwise the remark is added without it.
    if (notNull(deviceConfigId) && notNull(deviceConfigId.getEntity())) {
      readerRemarkInstance.set(DEVICE_ID_NODE, ((DeviceConfiguration)deviceConfigId.getEntity()).getDevice().getId().getIdValue());
    }
    
    // Sets the type passed in by invoke, after which the document is added in one fastAdd call.
    readerRemarkInstance.set(DEVICE_EVENT_TYPE_NODE, deviceEventType);
    
    // Invoke BO
    BusinessObjectDispatcher.fastAdd(readerRemarkInstance.getDocument());  
  }
  
  /**
   * getDevice - Get Device of a Measuring Component.
   *
   * @param mc
   * @return Device
   */
  private Device getDevice (MeasuringComponent mc){
    // Get Device
    if (notNull(mc) && notNull(mc.fetchDeviceConfiguration())) {
      // Returns null for a null component or one without a device configuration, and invoke stops
      // on null.
      return mc.fetchDeviceConfiguration().getDevice();
    }
    return null;
  }
  
  /**
   * populateInputBusinessObjectInstance - read the input business object input parameters.
   */
  private void populateInputBusinessObjectInstance() {
    // Both values come from setBusinessObject and setBusinessObjectKey; without them the instance
    // stays null.
    if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
      return;
    }

    // Read the business object instance only once per the entity.
    if (isNull(inputBusinessObjectInstance)) {
      long startTime = System.currentTimeMillis();
      // Reads by key only on the first call and logs how many milliseconds the read took.
      inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
      long endTime = System.currentTimeMillis();

      logger.debug("Reading BO:" + inputBusinessObjectInstance.getSchemaName()
          + ",in CreateReaderRemarkAlgComp_Impl , Time taken:" + (endTime - startTime) + " ms");
    }
  }
  
  /**
   * initializeMemberVariables - Initialize member variables.
   */
  private void  initializeMemberVariables (){
    // Expects the processData group, its deviceEventTypes group and that group's list to be
    // present, since each is dereferenced directly.
    strIMDId = inputBusinessObjectInstance.getString(IMD_ID);
    COTSInstanceNode processData = inputBusinessObjectInstance.getGroup(PROCESS_DATA);
    deviceEventTypesList  = processData.getGroupFromPath(DEVICE_EVENT_TYPE_GROUP).getList(DEVICE_EVENT_TYPE_LIST);
    strMCId = inputBusinessObjectInstance.getString(MC_NODE);
  }
 
  /**
  * retrieveReaderRemarkCount - Count the Device Events of a type for a Device whose status is not final.
  *
  * @param device
  * @param deviceEventType
  * @return number of matching Device Events
  */
  private Long retrieveReaderRemarkCount (Device device, DeviceEventType deviceEventType){
    // Joins device events to their related objects, business objects and business object statuses,
    // and returns a single count row.
    StringBuffer queryS = new StringBuffer();
    queryS.append(" from DeviceEvent deviceEvn, DeviceEventRelatedObject deviceRelated,  BusinessObject bo, BusinessObjectStatus bos ");
    
    // relationship device event and DER
    queryS.append(" where deviceEvn.id = deviceRelated.id.deviceEvent.id");
    
    // device event type
    queryS.append(" and deviceEvn.deviceEventTypeId = :deviceEventType ");
    
    // device id
    queryS.append(" and deviceRelated.primaryKeyValue1  = :deviceID ");
    // Both the key value and the maintenance object must match, so a related object carrying the
    // device's key under another maintenance object is not counted.
    queryS.append(" and deviceRelated.id.maintenanceObject.id = :deviceMo ");
    
    // relationship device event and BO
    queryS.append(" and deviceEvn.businessObject  = bo.id   ");
    
    // exclude final statuses
    // condition of the device event's current status must not be "Final"
    queryS.append(" and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
    // Matches the status row of the event's current status in its lifecycle business object, then
    // excludes events whose status condition is final.
    queryS.append(" and bos.id.status =  deviceEvn.status");
    queryS.append(" and bos.condition <>  :bosCondition");

    Query<Long> query = createQuery(queryS.toString());
    
    query.bindEntity(DEVICE_EVENT_TYPE_NODE, deviceEventType);
    query.bindEntity("deviceID", device);
    // The maintenance object is taken from the device's own business object.
    query.bindEntity("deviceMo", (SimpleKeyedBusinessEntity)device.getBusinessObject().getMaintenanceObject());
    query.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);


    query.addResult("count", "count(deviceEvn.id)");
    
    // invoke treats a null result the same as a count of zero.
    Long rowCount = (Long)query.firstRow();
    
    return rowCount;
  }

  @Override
  public BusinessObjectStatusCode getNextStatus() {
    // Null: this algorithm names no next status.
    return null;
  }

  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    // Null: no transition condition is given.
    return null;
  }

  @Override
  public boolean getUseDefaultNextStatus() {
    // False: the default next status is not requested.
    return false;
  }

  @Override
  public void setBusinessObject(BusinessObject bo) {
    // Kept for populateInputBusinessObjectInstance, which needs both this and the key before it
    // reads anything.
    this.inputBusinessObject = bo;
  }

  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
    // Setting a new key does not clear an instance that is already cached.
    this.inputBusinessObjectKey = boRequest;
  }
}
