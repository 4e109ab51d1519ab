package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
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
 *Class to create reader remarks by calling BO Operations - Add.
 * Reading attributes from InitialMeasurementData records present in List.
 */
public class CreateReaderRemarkAlgComp_Impl 
      extends CreateReaderRemarkAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	
	
	// Field names for reading from input BO Instance  
	private static final String IMD_ID = "initialMeasurementDataId";
	/**
	 * Element names read from the input BO; the device event type list sits at
	 * processData/deviceEventTypes/deviceEventTypesList.
	 */
	private static final String BO_NODE = "bo";
	private static final String MC_NODE = "measuringComponentId";
	private static final String DEVICE_EVENT_TYPE_NODE = "deviceEventType";
	private static final String PROCESS_DATA = "processData";
	private static final String DEVICE_EVENT_TYPE_GROUP = "deviceEventTypes";
	private static final String DEVICE_EVENT_TYPE_LIST = "deviceEventTypesList";
	private static final String IMD_TO_DATE_TIME = "toDateTime";
	
	// Field names for populating values in the reader remark BO
	private static final String READER_REMARK_DTTM = "readerRemarkDateTime";
	private static final String SENDER = "sender";
	private static final String DEVICE_ID_NODE = "deviceId";

	//Other constants
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	private static final String EXTERNAL_EVENT_NAME = "externalEventName";
	private static final String DEVICE_EVENT_DTTM = "eventDateTime";
	private static final String IMD_PROCESSING_SAVE_POINT = "fromIMDProcessing";
	private static final Logger logger = LoggerFactory.getLogger(CreateReaderRemarkAlgComp_Impl.class);
	/**
	 * Set by the framework through the setters below; the instance is read once from the key and
	 * then kept.
	 */
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectInstance inputBusinessObjectInstance = null;
   

	private String strIMDId = "";
	private String strMCId = "";
	private MeasuringComponent measuringComponent;
	private COTSInstanceList deviceEventTypesList = null;
    /**
     * Holds the event type of the list item being processed; createReaderRemark reads this field,
     * so it must be set before that call.
     */
    private String strDeviceEventType = "";
	
	/**
	 * Function to call other appropriate private functions to create the Reader remarks. 
	 * Iterating over List items present in the input BO InitialMeasurementData.
	 * If the list has values present, Checks for possible Device events present as part of the list item.
	 */
	@Override
	public void invoke() {
		populateInputBusinessObjectInstance();
		// Nothing is done unless both the BO and its key were supplied and the read succeeded.
		if(isNull(inputBusinessObjectInstance)) return;
		initializeMemberVariables();
		// An empty event type list ends processing before any entity lookup.
		if (deviceEventTypesList.getSize() == 0) {
			return;
		}

		MeasuringComponent_Id mcId = new MeasuringComponent_Id(strMCId);
		measuringComponent = (MeasuringComponent)mcId.getEntity();
		Device device = getDevice(measuringComponent);
		// Without a device configuration there is no device, so nothing is created; this is logged
		// only at debug level.
		if(isNull(device)) {
			logger.debug("device Found as null for Measuring Component :" + measuringComponent);
			return;
		}
		//Set a save point before creating the records.
		FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
		// The unique name keeps repeated calls in the same session from reusing one savepoint
		// name.
		String savepointId = session.getUniqueSavePointName(IMD_PROCESSING_SAVE_POINT);
		session.setSavepoint(savepointId);
		
		// if list has values, start iterating through the list items.
		// If list items has Device event type value, create a Reader remark
		// else call a seeder BO based on external event name provided.
		Iterator iter=deviceEventTypesList.iterator();
		while(iter.hasNext()){
			COTSInstanceListNode deviceEventTypeNode = (COTSInstanceListNode)iter.next();
			strDeviceEventType = deviceEventTypeNode.getString(DEVICE_EVENT_TYPE_NODE); 

			// An event type takes precedence, and the external event name of that item is ignored.
			if (!isBlankOrNull(strDeviceEventType)) {			
				DeviceEventType_Id dvcEvtTypeId = new DeviceEventType_Id(strDeviceEventType);			
				createReaderRemark((DeviceEventType)dvcEvtTypeId.getEntity());
				continue;	
			} 
				String strExternalEventName = deviceEventTypeNode.getString(EXTERNAL_EVENT_NAME);
				// Reached only when the event type is blank or null; an item with neither value is skipped.
				if(isBlankOrNull(strDeviceEventType) && notNull(strExternalEventName)) {
					createUsingDeviceEventSeeder(strExternalEventName);
				}	
		}
 }
	

	/**
	 * Function to construct the reader remark BO related to the device event type, creating its BO instance 
	 * and setting values to the instance and performs BO Operation - Add.
	 * @param deviceEventType
	 */
	private void createReaderRemark(DeviceEventType deviceEventType) { 
		
		DeviceEventType readerRemarkType = (DeviceEventType)(new DeviceEventType_Id(strDeviceEventType)).getEntity();
		// An event type with no related transaction BO creates no reader remark, silently.
		if(isNull(readerRemarkType.getRelatedTransactionBO())) return;
		// This BO code is both the schema that is instantiated and the value stored in its bo
		// element.
		String readerRemarkBo = readerRemarkType.getRelatedTransactionBO().getId().getIdValue();
		
		BusinessObjectInstance readerRemarkInstance = BusinessObjectInstance.create(readerRemarkBo);
		readerRemarkInstance.set(BO_NODE, readerRemarkBo);
		readerRemarkInstance.set(IMD_ID, strIMDId);
		// The remark is dated at the end of the measurement data period, not at the current time.
		DateTime toDateTime = inputBusinessObjectInstance.getDateTime(IMD_TO_DATE_TIME);
		readerRemarkInstance.set(READER_REMARK_DTTM, toDateTime);
		String sender = inputBusinessObjectInstance.getString(SERVICE_PROVIDER_NODE);
		readerRemarkInstance.set(SENDER, sender);
		DeviceConfiguration_Id deviceConfigId = measuringComponent.getDeviceConfigurationId();
		// The device id is set only when the measuring component has a device configuration;
		// otherwise that element stays empty.
		if (notNull(deviceConfigId)&& notNull(deviceConfigId.getEntity())) { 
			readerRemarkInstance.set(DEVICE_ID_NODE,((DeviceConfiguration)deviceConfigId.getEntity()).getDevice().getId().getIdValue());}

		readerRemarkInstance.set(DEVICE_EVENT_TYPE_NODE, deviceEventType);
		BusinessObjectDispatcher.fastAdd(readerRemarkInstance.getDocument());

		
		}

	 /**
	  * Retrieving the device from the measuring component 
	  * @param mc
	  * @return Device if found else null.
	  */
	private Device getDevice(MeasuringComponent mc) {
		 
	 if(notNull(mc)&& notNull(mc.fetchDeviceConfiguration())){
				return mc.fetchDeviceConfiguration().getDevice();
			}			 
			return null;
	 }
  
	/**
	 *Reading the input Business Object Instance.
	 */
	private void populateInputBusinessObjectInstance() {
		if(isNull(inputBusinessObject) || isNull(inputBusinessObjectKey))return;

		// Read once per component instance; later calls reuse the cached instance.
		if(isNull(inputBusinessObjectInstance)) {

			long startTime = System.currentTimeMillis();	

			inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);

			long endTime = System.currentTimeMillis();

			// Read time is logged at debug level.
			logger.debug("Reading BO:"+ inputBusinessObjectInstance.getSchemaName() + ",in CreateReaderRemarkAlgComp_Impl , Time taken:" + (endTime-startTime) + " ms");
		}	
	}

	/**
	 *Initializing member variables from the BO Instance. 
	 */
	private void initializeMemberVariables(){
		strIMDId = inputBusinessObjectInstance.getString(IMD_ID);
		COTSInstanceNode processData = inputBusinessObjectInstance.getGroup(PROCESS_DATA);		
		deviceEventTypesList = processData.getGroupFromPath(DEVICE_EVENT_TYPE_GROUP).getList(DEVICE_EVENT_TYPE_LIST);
		strMCId = inputBusinessObjectInstance.getString(MC_NODE);
		
	}
	
	/**
	 *Invoking the seeder BO which is to be used for processing device event.
	 *Setting property values to the instance and performs BO Operation - Add.
	 * @param strExternalEventName
	 */
	private void createUsingDeviceEventSeeder(String strExternalEventName) {	
		 
		// Used when only an external event name is known; it gets the same date, sender and device
		// id as a reader remark.
		BusinessObjectInstance deviceEventSeederInstance = BusinessObjectInstance.create("D1-DeviceEventSeeder");
		deviceEventSeederInstance.set(EXTERNAL_EVENT_NAME,strExternalEventName);
		deviceEventSeederInstance.set(IMD_ID, strIMDId);
		DateTime toDateTime = inputBusinessObjectInstance.getDateTime(IMD_TO_DATE_TIME);
		deviceEventSeederInstance.set(DEVICE_EVENT_DTTM, toDateTime);
		String sender = inputBusinessObjectInstance.getString(SERVICE_PROVIDER_NODE);
		deviceEventSeederInstance.set(SENDER, sender);
		DeviceConfiguration_Id deviceConfigId = measuringComponent.getDeviceConfigurationId();
		if (notNull(deviceConfigId)&& notNull(deviceConfigId.getEntity())) { 
			deviceEventSeederInstance.set(DEVICE_ID_NODE,((DeviceConfiguration)deviceConfigId.getEntity()).getDevice().getId().getIdValue());}

		BusinessObjectDispatcher.fastAdd(deviceEventSeederInstance.getDocument());
		
	}

	// Override of Business Object Enter Status Algorithm.
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// No next status is returned, so this algorithm requests no status transition.
		return null;
	}

	// Override of Business Object Enter Status Algorithm.
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	// Override of Business Object Enter Status Algorithm.
	@Override
	public boolean getUseDefaultNextStatus() {
		// False, so the default next status is not used either.
		return false;
	}

	/**
	 * Must be called before invoke; without it invoke does nothing.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;		
	}

	/**
	 * The key is needed to read the input instance; without it invoke does nothing.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey  = boRequest;		
	}
}
