/*
 * Runs before a device event business object request is processed and fills in the request's
 * transaction business object code ("bo") and, where it can, its device event type. invoke reads
 * the request from the business object key if none was set, copies its fields into member
 * variables and counts the existing log entries. It then runs the checks in a fixed order, and
 * each check sets isExit once it has settled the outcome. When no device event type is given, it
 * resolves the sender's processing method to a mapping business object, turns the external event
 * name into a standard event name and picks the one active device event type with that name. Most
 * failures set the processData errorEncountered flag and append an exception log entry. The
 * category check calls addError instead.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DeviceEventTypeStatusLookup;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The framework hands the request, action, business object and key to this class through the
 * setters below, then calls invoke.
 */
public class DeviceEventTypeAndBusinessObjectIdentificationAlgComp_Impl
		extends DeviceEventTypeAndBusinessObjectIdentificationAlgComp_Gen
		implements PreprocessBusinessObjectRequestAlgorithmSpot {

/**
 * Element names used to read the request and to write its processData log entries; they must match
 * the schema of the request's business object.
 */
private static final String MESSAGE_NUMBER_NODE = "messageNumber";
	private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
	private static final String DEVICE_ID="deviceId";
	private static final String EXT_EVT_NAME= "externalEventName";
	private static final String LOOKUP_VALUE = "lookupValue";
	private static final String USER_NODE = "user";
	private static final String BO_STATUS_NODE = "boStatus";
	private static final String LOG_DATE_TIME_NODE = "logDateTime";
	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	private static final String LOGS_LIST_NODE = "logsList";
	private static final String LOGS_NODE = "logs";
	private static final String ERROR_ENCOUNTERED_NODE = "errorEncountered";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String MO_NODE = "mo";
	private static final String BO_NODE = "bo";
	private static final String SENDER_NODE = "sender";
	private static final String DVC_EVT_TYPE = "deviceEventType";
	private static final String SEQUENCE_NODE = "sequence";
	private static final String PROCESSING_ROLE_NODE = "processingRole";
	private static final String MESSAGE_PARM_NODE = "messageParm";
	private static final String SERVICE_PROVIDER_NODE="serviceProvider";
	/**
	 * D1-DVCEVENT is the MO written into each log entry; D1-DEVICE is the MO of the related object
	 * passed when the processing method is determined.
	 */
	private static final String DVC_EVT_MO="D1-DVCEVENT";
	private static final String DVC_MO="D1-DEVICE";
	/**
	 * Compared with the device event type's category in checkforReaderRemarkType.
	 */
	private static final String DVC_EVT_CAT="D1RR";
	
	private static final Logger logger = LoggerFactory.getLogger(DeviceEventTypeAndBusinessObjectIdentificationAlgComp_Impl.class);


	/**
	 * This is an internal variable. Value of this variable need not be set in
	 * algorithm spot implementation.
	 */
	private BusinessObject inputBusinessObject = null;

	/**
	 * This is an internal variable. Value of this variable need not be set in
	 * algorithm spot implementation.
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	/** Required output parameter */
	private BusinessObjectStatusCode nextStatus = null;

	/**
	 * Internal input parameter - Business Object Action Lookup, can be null
	 */
	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;

	/** Required input parameter */
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	/**
	 * These hold query results. Only their sizes are used, and extendedLookupValuesList is
	 * overwritten by the second lookup query.
	 */
	private List deviceEventTypeList;
	private List extendedLookupValuesList;
	/**
	 * Set by any step that has settled the result. validateRequiredInputFields may set it, but
	 * checkforReaderRemarkType still runs before invoke first tests it.
	 */
	private boolean isExit=false;
	/**
	 * Next log sequence number minus one. It starts at the count of existing log entries, so with
	 * 2 entries already present, the first new entry gets sequence 3.
	 */
	private int intErrSequence=0;
	/**
	 * Must be set by populateMemberVariables before any error flag or log entry is read or
	 * written.
	 */
	private COTSInstanceNode processDataGroup=null;
	private String strSender="";
	private String strDeviceEventType="";
	private String strBOCode="";
	private String strDeviceId="";
	private String strExtEvtName=null;
	
	public DeviceEventTypeAndBusinessObjectIdentificationAlgComp_Impl() {
		super();
	}

	/**
	 * Implements logic of algorithm.
	 */
	public void invoke() {
		// A request set through setRequest is kept; otherwise it is read from the business object
		// key.
		populateInputBusinessObjectInstance();
		
		// With no request and no business object or key to read one from, the algorithm leaves
		// everything unchanged.
		if(isNull(inputBusinessObjectInstance))
		{
			return;
		}		
		// Must run first, because every later step reads these fields and processDataGroup.
		populateMemberVariables();
		//initialize error sequence
		initializeErrorSequence();
		//validate all required fields
		validateRequiredInputFields();
		//Check for reader remark type.
		checkforReaderRemarkType();
		if(isExit)
		{
			return;
		}		
		// Reached only when the error flag is not YES and no device event type was supplied.
		setDeviceEventBOCode();		
		// Nothing follows this step, so this test only ends invoke early.
		if(isExit)
		{
			return;
		}	
	}

	private void populateMemberVariables()
	{
		strSender=inputBusinessObjectInstance.getString(SENDER_NODE);
		strDeviceEventType=inputBusinessObjectInstance.getString(DVC_EVT_TYPE);
		strBOCode=inputBusinessObjectInstance.getString(BO_NODE);
		strDeviceId=inputBusinessObjectInstance.getString(DEVICE_ID);
		strExtEvtName=inputBusinessObjectInstance.getString(EXT_EVT_NAME);
		// Holds the error flag and the logs list that this class updates.
		processDataGroup=inputBusinessObjectInstance.getGroup(PROCESS_DATA_NODE);
	}
	/**************************************Method To Validate Required Input Fields***************************************************************************/
	private void validateRequiredInputFields()
	{
		// A request already marked in error keeps its current bo value and is not resolved again.
		ErrorEncounteredLookup errEnctrdFlg=getErrorEncounteredFlag(inputBusinessObjectInstance);
		if(notNull(errEnctrdFlg) && errEnctrdFlg.isYes())
		{
			inputBusinessObjectInstance.set(BO_NODE, strBOCode);
			isExit=true;
			return;
		}
		
		// Supplying both a device event type and an external event name is rejected with message
		// 12352.
		if(!isBlankOrNull(strDeviceEventType) && !isBlankOrNull(strExtEvtName))
		{
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory() , new BigDecimal(12352), null);
			isExit=true;
			return;
		}
		// A device event type given on its own decides bo directly from that type's related
		// transaction BO, with no mapping lookup.
		if(!isBlankOrNull(strDeviceEventType))
		{
			DeviceEventType_Id dvcEvtTypeId=new DeviceEventType_Id(strDeviceEventType);
			inputBusinessObjectInstance.set(BO_NODE,(((DeviceEventType)dvcEvtTypeId.getEntity()).getRelatedTransactionBO()));
			isExit=true;
			return;
		}
	}
	
	/**************************************Method To populate the transaction BO instance***************************************************************************/	
	private void populateInputBusinessObjectInstance()
	{
	    if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)){
	        return;
	    }
	    if(isNull(inputBusinessObjectInstance))
	    {		   
	    	long startTime = System.currentTimeMillis();
	    	// The read is timed only for the debug log line below.
	    	inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
	    	long endTime = System.currentTimeMillis();
	        logger.debug("Reading BO:" + inputBusinessObjectInstance.getSchemaName() + ",in DeviceEventTypeAndBusinessObjectIdentificationAlgComp_Impl (D1-DETBOID), Reason: To get Service Provider, device event type. " +
			    		"Time taken:" + (endTime - startTime) + " ms");
	    }	    
	}
	
	/**************************************Method To set Device Event BO Code***************************************************************************/
	private void setDeviceEventBOCode()
	{		
		// The sender element is used as the service provider id for the processing method lookup.
		ServiceProviderD1_Id srvcPrvdrId=new ServiceProviderD1_Id(strSender);
		// Returns an empty string when there is no active processing method or no business object
		// is determined, which yields message 12307.
		String strBOName=getDetermineServiceProvidersAndMethodsBOCode(srvcPrvdrId, ProcessingRoleLookup.constants.DEVICE_EVENT_MAPPING);
		//if BO name is null or blank set the error message.		
		if(isBlankOrNull(strBOName))
		{			
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory() , new BigDecimal(12307), null);
			isExit=true;
			return;
		}		
		// Without an external event name there is nothing to map, so message 12357 is logged.
		if(isBlankOrNull(strExtEvtName))
		{
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory() , new BigDecimal(12357), null);
			isExit=true;
			return;
		}
		// Confirms that the external event name exists as an extended lookup value of the mapping
		// business object; only whether the result is empty matters.
		Query<QueryResultRow> queryExternalEventName = createQuery("from ExtendedLookupValue extLkpVal " +
				" where extLkpVal.id.value=:externalEventName " +
				" and extLkpVal.id.businessObject=:businessObject");
		queryExternalEventName.bindStringProperty("externalEventName", ExtendedLookupValue.properties.value, strExtEvtName);
		queryExternalEventName.bindEntity("businessObject", new BusinessObject_Id(strBOName).getEntity());
		queryExternalEventName.addResult("extLookupValue", "extLkpVal.id.value");
		extendedLookupValuesList=queryExternalEventName.list();
		//if no exntdLookUpvalue exist with name External Event Name,then set the error message and return.
		if(extendedLookupValuesList.size()==0)
		{
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory() , new BigDecimal(12362), null);
			isExit=true;
			return;
		}
		// Reads the mapping business object's entry for the external event name to get its
		// standardEventName, trimmed before use.
		BusinessObjectInstance externalEventNameBoInstance=BusinessObjectInstance.create(strBOName);
		externalEventNameBoInstance.set(BO_NODE, strBOName);
		externalEventNameBoInstance.set(LOOKUP_VALUE, strExtEvtName);
		externalEventNameBoInstance = BusinessObjectDispatcher.read(externalEventNameBoInstance);
		String strStandardDeviceEventName=externalEventNameBoInstance.getFieldAndMD("standardEventName").getXMLValue().trim();
		// This query has no business object filter, so a standard event name is accepted if it
		// exists as an extended lookup value of any business object.
		Query<QueryResultRow> queryStandardEventName = createQuery("from ExtendedLookupValue extLkpVal " +
				" where extLkpVal.id.value=:standardEventName");
		queryStandardEventName.bindStringProperty("standardEventName", ExtendedLookupValue.properties.value, strStandardDeviceEventName);
		queryStandardEventName.addResult("extLookupValue", "extLkpVal.id.value");
		extendedLookupValuesList=queryStandardEventName.list();
		//if no exntdLookUpvalue exist with name Standard Event Name,then set the error message and return.
		if(extendedLookupValuesList.size()==0)
		{
			// The message gets the external event name as its first parameter.
			String[] parms ={strExtEvtName};
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory() , new BigDecimal(12363), parms);
			isExit=true;
			return;
		}
		//create query to get the DeviceEventType id's whose standard device evt name is as passed in input BO.
		Query<QueryResultRow> queryDvcEvtType = createQuery("from DeviceEventType dvcEvtType "
			        + "where dvcEvtType.deviceEventTypeStatus=:deviceEventTypeStatus and dvcEvtType.standardEventName=:standardEventName");
			    // Only active device event types with this standard event name count, and exactly
			    // one must match.
			    queryDvcEvtType.bindLookup("deviceEventTypeStatus", DeviceEventTypeStatusLookup.constants.ACTIVE);
			    queryDvcEvtType.bindStringProperty("standardEventName", DeviceEventType.properties.standardEventName,strStandardDeviceEventName);
			    queryDvcEvtType.addResult("deviceEventType", "dvcEvtType.id");			    
			    deviceEventTypeList=queryDvcEvtType.list();
			    
			    if(deviceEventTypeList.size()==0)
			    {
			    	  // No match: message 12321, with the standard event name as its parameter.
			    	  String[] parms = {strStandardDeviceEventName};
			    	  setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory() , new BigDecimal(12321), parms);			    	  
				      isExit=true;		      				    		
			    }
			    else if(deviceEventTypeList.size()==1)
			    {
			    	// Exactly one match: bo becomes its related transaction BO and deviceEventType
			    	// becomes its id. isExit stays false because this is the success path.
			    	DeviceEventType_Id deviceEventTypeId = (DeviceEventType_Id)queryDvcEvtType.firstRow();			    	
			    	inputBusinessObjectInstance.set(BO_NODE,((DeviceEventType)deviceEventTypeId.getEntity()).getRelatedTransactionBO());
			    	inputBusinessObjectInstance.set(DVC_EVT_TYPE,deviceEventTypeId.getIdValue());			    	 
			    }
			    else if(deviceEventTypeList.size()>1)
			    {
			    	//set error that more than one Device Event Type exist with this event name.
			    	  String[] parms = {strStandardDeviceEventName};
			    	  // Several matches cannot be told apart, so message 12322 is logged with the
			    	  // standard event name.
			    	  setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory() , new BigDecimal(12322), parms);			    	  
				      isExit=true;	
			    }			    		
		}
	
	/**************************************Method To Get the BO of transaction BO Id***************************************************/
	private String getDetermineServiceProvidersAndMethodsBOCode(ServiceProviderD1_Id srvcPrvdrId,ProcessingRoleLookup procRoleFlg)
	{
		// The processing method is keyed by service provider and processing role.
		ProcessingMethod_Id processingMethodId=new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if(isNull(processingMethodId))return "";
		ProcessingMethod processingMethod=(ProcessingMethod)processingMethodId.getEntity();	
		// A missing or inactive processing method yields an empty string and no business object.
		if(isNull(processingMethod) || (!isNull(processingMethod) && processingMethod.getProcessingMethodStatus().isInactive()))
		return "";
		DetermineProcessingMethodAlgorithmInputData detProcMethodInput=DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
		detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());
		// The processing method business object, read for this provider and role, is passed as the
		// data for the determination.
		BusinessObjectInstance processingMethodBoInstance=getProcessingMethodBOInstance(srvcPrvdrId, procRoleFlg, processingMethod);
		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);
		List<RelatedObjectData> relObjectsList=new ArrayList<RelatedObjectData>();
		RelatedObjectData relObject=RelatedObjectData.Factory.newInstance();
		// The device being identified is passed as a related object: MO D1-DEVICE with deviceId as
		// its first key value.
		relObject.setMo((MaintenanceObject)new MaintenanceObject_Id(DVC_MO).getEntity());
		relObject.setPk1Value(strDeviceId);
		relObjectsList.add(relObject);
		detProcMethodInput.setRelatedObjects(relObjectsList);;
		// The processing method makes the choice. Its business object id, trimmed, is the result,
		// and a null output or a null business object gives an empty string.
		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput=processingMethod.determineProcessingMethod(detProcMethodInput );
		if(isNull(detProcMethodOutput) || (!isNull(detProcMethodOutput) && isNull(detProcMethodOutput.getBusinessObject())))
		return "";
		else
		return detProcMethodOutput.getBusinessObject().getId().getTrimmedValue();	
	}
	
	private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId,ProcessingRoleLookup procRoleFlg,ProcessingMethod processingMethod)
	{
		long startTime = System.currentTimeMillis();
		// Builds an instance of the processing method's business object, keys it by role and
		// service provider, then reads it.
		BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance.create(processingMethod.getBusinessObject().getId().getIdValue());
		processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
		processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());
		processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + processingMethodBoInstance.getSchemaName() + ",in DeviceEventTypeAndBusinessObjectIdentificationAlgComp_Impl (D1-DETBOID), Reason: To get transaction BO from Processing method. " +
		    		"Time taken:" + (endTime - startTime) + " ms");
		return processingMethodBoInstance;
	}
	
	/************************************** Method To setError And create Log ********************************************************************************/
	private void setErrorAndCreateLog(BusinessObjectInstance transBO,
			BigDecimal msgCat, BigDecimal msgNbr,String[] parameters) {
		// Each error both flags the request and appends one exception log entry under
		// processData/logs/logsList.
		setErrorEncounteredFlag(transBO, true);
		COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();
		COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOGS_ENTRY_NODE);
		logEntryGroup.set(MO_NODE,DVC_EVT_MO);
		// Incremented before use, so numbering continues after the existing entries.
		intErrSequence++;
		logEntryGroup.set(SEQUENCE_NODE,new BigDecimal(intErrSequence));
		logEntryGroup.set(LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.EXCEPTION);
		logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());
		// Records the request's current boStatus value in the entry.
		logEntryGroup.set(BO_STATUS_NODE,transBO.getString(BO_STATUS_NODE));
		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
		logEntryGroup.set(USER_NODE, strUserId);
		logEntryGroup.set(MESSAGE_CATEGORY_NODE, msgCat);
		logEntryGroup.set(MESSAGE_NUMBER_NODE, msgNbr);
		if(notNull(parameters))
		{
			// Parameters go to messageParm1, messageParm2 and so on; a single parameter fills only
			// messageParm1.
			for(int i =0;i<parameters.length;i++)
			{
				logEntryGroup.set(MESSAGE_PARM_NODE+(i+1), parameters[i]);
			}		
		}
	}
	
	private void setErrorEncounteredFlag(BusinessObjectInstance transBO,boolean isError){
		if (isError) {
			// Writes YES or NO to processData's errorEncountered element.
			processDataGroup.set(ERROR_ENCOUNTERED_NODE,
					ErrorEncounteredLookup.constants.YES);
		} else {
			processDataGroup.set(ERROR_ENCOUNTERED_NODE,
					ErrorEncounteredLookup.constants.NO);
		}
	}
	
	/************************************** Method To Get Reader Remark Type ********************************************************************************/
	private void checkforReaderRemarkType()
	{	
		// Runs only when a device event type is given. If that type's category equals D1RR,
		// addError is called with the message from MessageRepository.
		if(!isBlankOrNull(strDeviceEventType)){
		DeviceEventType_Id dvcEvtTypeId=new DeviceEventType_Id(strDeviceEventType);
			if(((DeviceEventType)dvcEvtTypeId.getEntity()).getDeviceEventCategory().toString().equals(DVC_EVT_CAT))
			{
				addError(MessageRepository.readerRemarkCategoryCheck());
				isExit=true;	
				return;
			}
		}
	}
	
	/**************************************Method To Get Message category*************************************************/
	private BigDecimal getMessageCategory()
	{
		// Every log entry from this class uses message category 11801.
		return new BigDecimal(11801);
	}
	
	private ErrorEncounteredLookup getErrorEncounteredFlag(BusinessObjectInstance transBO) {
		// Reads the flag from processDataGroup; validateRequiredInputFields treats a null result
		// as not in error.
		return (ErrorEncounteredLookup) processDataGroup.getLookup(ERROR_ENCOUNTERED_NODE);
	}
	
	private void initializeErrorSequence()
	{
		// Counts the entries already in logsList so that new entries get the next sequence
		// numbers.
		COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		Iterator iter = logsListNode.iterator();
		while (iter.hasNext()) {
			iter.next();
			intErrSequence++;
		}
	}

	/**
	 * <p>
	 * Implementing this method, gives you access to a BusinessObjectInstance
	 * object that can be used in the algorithm spot logic. This is an optional
	 * input parameter depending on the invocation point in life cycle of a
	 * Business Object processing.
	 */
	public BusinessObjectInstance getRequest() {
		// Returns the request, including any bo and deviceEventType values written by invoke.
		return inputBusinessObjectInstance;
	}

	/**
	 * @param businessObjectActionLookup
	 *            - Business Object Action Lookup is an optional input
	 *            attribute
	 */
	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		this.inputBusinessObjectActionLookup = businessObjectActionLookup;
	}

	/**
	 * <p>
	 * Do not override or implement this method. This is internally called by
	 * the architecture.
	 */
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		inputBusinessObjectInstance = businessObjectInstance;
	}

	/**
	 * <p>
	 * Do not override or implement this method. This is internally called by
	 * the architecture.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		// This class never assigns nextStatus, so null is returned and no next status is chosen
		// here.
		return nextStatus;
	}

	/**
	 * <p>
	 * Do not override or implement this method. This is internally called by
	 * the architecture.
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// No transition condition is supplied.
		return null;
	}

	/**
	 * <p>
	 * Do not override or implement this method. This is internally called by
	 * the architecture.
	 */
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
		return inputBusinessObjectActionLookup;
	}

	/**
	 * <p>
	 * Do not override or implement this method. This is internally called by
	 * the architecture.
	 */
	public void setInputBusinessObjectActionLookup(
			BusinessObjectActionLookup inputBusinessObjectActionLookup) {
		this.inputBusinessObjectActionLookup = inputBusinessObjectActionLookup;
	}

	/**
	 * Use this function to prevent status auto-transition when the next status
	 * has to be explicitly defined, irrespective of whether the BO supports
	 * auto-transition or not.
	 */
	@Override
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	/**
	 * Returns false.
	 * <p>
	 * Do not override or implement this method. This is internally called by
	 * the architecture.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Together with setBusinessObjectKey, this lets populateInputBusinessObjectInstance read the
	 * request when none was set.
	 */
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;
	}

	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
	}
}
