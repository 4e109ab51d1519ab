/*
 * Fills in the device on a device event request that arrives with a sender and a device identifier
 * number but no device id. invoke reads the request instance, copies the sender and identifier
 * fields into member fields, and counts the existing log entries. It stops at once when a device
 * id is already present. Otherwise it reads the sender's service provider, takes its device
 * identifier type and its matching option, and retrieves candidate devices. One match, or several
 * matches when loading to any device is allowed, sets the device id. A blank sender, a blank
 * number, no match or several disallowed matches each set the error flag and append an exception
 * log entry in process data.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.DeviceToServiceProviderMatchingLookup;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.routines.IdentifierTypeValueHelper;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Per;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceIdentificationAlgComp_Impl
   extends DeviceIdentificationAlgComp_Gen
   implements PreprocessBusinessObjectRequestAlgorithmSpot {
   
   /**
    * Element names in the request schema: process data holds the errorEncountered flag and a logs
    * group, and the logs group holds a logsList of logsEntry groups.
    */
   private static final String ERROR_ENCOUNTERED_NODE = "errorEncountered";
   private static final String MESSAGE_NUMBER_NODE = "messageNumber";
   private static final String USER_NODE = "user";
   private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
   private static final String BO_STATUS_NODE = "boStatus";
   private static final String LOG_DATE_TIME_NODE = "logDateTime";
   private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
   private static final String MO_NODE = "mo";
   private static final String LOGS_ENTRY_NODE = "logsEntry";
   private static final String LOGS_LIST_NODE = "logsList";
   private static final String LOGS_NODE = "logs";
   private static final String PROCESS_DATA_NODE = "processData";
   private static final String DEVICE_ID_NODE = "deviceId";
   private static final String DEVICE_ID_NUMBER_NODE = "deviceIdentifierNumber";
   private static final String SENDER_NODE = "sender";
   private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
   private static final String BO_NODE = "bo";
   private static final String SEQUENCE_NODE = "sequence";   
   private static final String MESSAGE_PARM_NODE = "messageParm";
   private static final String STRING_EMPTY = "";
   private static final String ACTION_ATTR = "action";
   private static final String ACTION_DELETE = "delete";
   private static final String DEPROCATED_DEVICE_ID = "deprecatedDeviceId";
  
   /**
    * The start and end tags built from this name are searched for in the service provider's raw
    * data area string, not read through the schema (see getDeviceToServiceProviderMatchingLookup).
    */
   private static final String DEVICE_TO_SPR_MATCHING = "deviceToServiceProviderMatching";
   private static final String DEVICE_TO_SPR_MATCHING_NODE_START = "<" + DEVICE_TO_SPR_MATCHING + ">";
   private static final String DEVICE_TO_SPR_MATCHING_NODE_END = "</" + DEVICE_TO_SPR_MATCHING + ">";
   /**
    * Maintenance object code written into each log entry this class creates.
    */
   private static final String DVC_EVT_MO = "D1-DVCEVENT";
   /**
    * Logger for this class. 
    */
   private static final Logger logger =
      LoggerFactory.getLogger(DeviceIdentificationAlgComp_Impl.class);

   /**
    * Per-invocation values copied from the request by initializeMemberVariables; strDeviceId is
    * overwritten with the matched device's id.
    */
   private String strSender = STRING_EMPTY;
   private String strDeviceId = STRING_EMPTY;
   private String strDeviceIdNumber = STRING_EMPTY;
   /**
    * Supplied through setBusinessObject and setBusinessObjectKey; both must be non-null for
    * populateInputBusinessObjectInstance to read the request.
    */
   private BusinessObject inputBusinessObject = null;
   private BusinessObjectInstanceKey inputBusinessObjectKey = null;
   private BusinessObjectStatusCode nextStatus = null;
   private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;
   /**
    * May also be supplied directly through setRequest, in which case no read happens; if it is
    * still null after population, invoke does nothing.
    */
   private BusinessObjectInstance inputBusinessObjectInstance = null;

   /**
    * Candidate devices returned by the identifier helper in determineAndSetDevice, held as a raw
    * list.
    */
   private List deviceList;

   /**
    * Set true by validateDeviceAndSender and determineAndSetDevice to make invoke return early.
    */
   private boolean isExit = false;
   /**
    * Count of live log entries. setErrorAndCreateLog increments it before use, so new entries are
    * numbered after the existing ones.
    */
   private int intErrSequence = 0;
         
   /**
    * Order matters: the instance must be populated before the members and the sequence are read
    * from it, and the sequence must be counted before any log entry is added.
    */
   public void invoke() {
      populateInputBusinessObjectInstance();
      if (isNull(inputBusinessObjectInstance)) {
         return;
      } 
      initializeMemberVariables();
      initializeErrorSequence();
      validateDeviceAndSender();
      if(isExit){
         return;
      }    
      // Reached only with a blank device id and a non-blank sender. A blank identifier number
      // cannot be matched, so message 12308 is logged and no lookup is done.
      if(isBlankOrNull(strDeviceIdNumber)) {
         setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(), 
            new BigDecimal(12308),
               null);
         return;
      }
      if(notNull(strDeviceIdNumber)) {
         determineAndSetDevice();
         if(isExit)
            return;
      }
   }   
   
   private void initializeMemberVariables(){
      // getString results may be blank or null; the checks that follow treat the two alike.
      strSender = inputBusinessObjectInstance.getString(SENDER_NODE);
      strDeviceId = inputBusinessObjectInstance.getString(DEVICE_ID_NODE);
      strDeviceIdNumber = inputBusinessObjectInstance.getString(DEVICE_ID_NUMBER_NODE);
   }

   /**
    * Example: logsList entries whose actions are none, delete and none give a count of 2, so the
    * next logged error gets sequence 3.
    */
   private void initializeErrorSequence() {
      COTSInstanceNode processDataGroup = inputBusinessObjectInstance.getGroup(PROCESS_DATA_NODE);
      COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_NODE);
      COTSInstanceList logsListNodeList = logsGroup.getList(LOGS_LIST_NODE);      
      Iterator iter = logsListNodeList.iterator();
      
      while(iter.hasNext()) {
         COTSInstanceNode logsListNode = (COTSInstanceNode) iter.next();
         
         // Entries whose action attribute is delete are skipped; a missing attribute reads as
         // empty and is counted.
         if (logsListNode.getElement().attributeValue(ACTION_ATTR, STRING_EMPTY).compareTo(ACTION_DELETE) == 0)
            continue;        
         
         intErrSequence++;
      }
   }
   
   /**
    * A device id that is already present means there is nothing to identify, so it exits without
    * an error. Otherwise a blank sender is an error, because the device search is keyed by the
    * sender's service provider.
    */
   private void validateDeviceAndSender() {
      if(!isBlankOrNull(strDeviceId)){
         isExit = true;
         return;
      }
      
      if(isBlankOrNull(strSender)){
         setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(),
            new BigDecimal(12301), null);
         isExit = true;
         return;
      }        
   }   
   
   private void determineAndSetDevice(){
      // The sender value is used directly as the service provider id.
      final ServiceProviderD1_Id serviceProviderId = new ServiceProviderD1_Id(strSender);
      if(isNull(serviceProviderId) || isNull(serviceProviderId.getEntity()))
         addError(MessageRepository.invalidSender(strSender));
      ServiceProviderD1 serviceProvider = (ServiceProviderD1) serviceProviderId.getEntity();

      // The service provider is read through its business object, so the deviceIdentifierType
      // lookup comes from the BO data rather than from the entity.
      BusinessObjectInstance serviceProviderBO = 
         BusinessObjectInstance.create(serviceProvider.getBusinessObject());
      serviceProviderBO.set(SERVICE_PROVIDER_NODE, serviceProvider.getId().getTrimmedValue());
      serviceProviderBO.set(BO_NODE, (BusinessEntity) serviceProvider.getBusinessObject());
      serviceProviderBO = BusinessObjectDispatcher.read(serviceProviderBO);
      
      Lookup deviceIdentifierType = 
         serviceProviderBO.getLookup("deviceIdentifierType");
      IdentifierTypeValueHelper helper = 
         IdentifierTypeValueHelper.Factory.newInstance();

      deviceList = new ArrayList<Device_Per>();
      
      // Null when the BO schema or the stored data lacks the matching element; that counts as not
      // allowing loading to any device.
      DeviceToServiceProviderMatchingLookup serviceProviderMatchingLookup = getDeviceToServiceProviderMatchingLookup(serviceProvider);
      
      final boolean allowLoadingToAnyDevice = notNull(serviceProviderMatchingLookup) && serviceProviderMatchingLookup.isAllowLoadingToAnyDevice();
      
      // When loading to any device is allowed, devices are searched by identifier type and number
      // alone; otherwise the search is also restricted to the sender.
      if (allowLoadingToAnyDevice) {
    	  deviceList = 
        		 helper.retrieveDevice(  
        				 (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, deviceIdentifierType), 
        				 strDeviceIdNumber);
      } else {
    	  deviceList = 
    	        helper.retrieveServiceProviderDevice(
    	        (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, deviceIdentifierType), 
    	         strDeviceIdNumber, 
    	         strSender);
      }
      
      // No match logs 12374, with the sender, the identifier type and the number as message
      // parameters 1 to 3.
      if (isNull(deviceList) || deviceList.size() == 0) {
         String[] parms = new String[3];
         parms[0] = strSender;
         parms[1] = deviceIdentifierType.toString();
         parms[2] = strDeviceIdNumber;
         setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(),
            new BigDecimal(12374), parms);      
         isExit = true;         
         return;
      } else if (deviceList.size() == 1 || (deviceList.size() > 1 && allowLoadingToAnyDevice) ) {
         final Device_Per  device = (Device_Per) deviceList.get(0);
         strDeviceId = device.getId().getTrimmedValue();
         // Writing deviceId onto the request instance is this algorithm's result on success;
         // nothing is logged in that case.
         inputBusinessObjectInstance.set(DEVICE_ID_NODE, strDeviceId);
         try{
        	 // The deprecated element may be absent from the schema; any exception from setting it
        	 // is swallowed and logged only at debug level.
        	 inputBusinessObjectInstance.set(DEPROCATED_DEVICE_ID, strDeviceId);
         } catch(Exception ex) {
        	 logger.debug("D1_DEVICE_ID has not been added to D1_DVC_EVT:");
         }
         logger.debug("Device Obtained from Service Provider and Device Identifier :" + strDeviceId);
      } else if (deviceList.size() > 1) {
         String[] parms = new String[3];
         parms[0] = strSender;
         parms[1] = deviceIdentifierType.toString();
         parms[2] = strDeviceIdNumber;
         setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(),
            new BigDecimal(12375), parms);               
         isExit = true;
         return;
      }
   }

   /**
    * Returns null unless the service provider BO schema defines a deviceToServiceProviderMatching
    * field and the stored data area contains both its start and end tags. The value is the text
    * between the first start tag and the first end tag, converted through LookupHelper; for
    * example, a data area holding
    * <deviceToServiceProviderMatching>X</deviceToServiceProviderMatching> yields the lookup for X.
    */
   private DeviceToServiceProviderMatchingLookup getDeviceToServiceProviderMatchingLookup(ServiceProviderD1 srvcPrvd) {
    BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId().getIdValue());
    DeviceToServiceProviderMatchingLookup deviceToServiceProviderMatchingLookup = null;
    if (notNull(boInfo) && notNull(boInfo.getSchemaMD().getFieldNamed(DEVICE_TO_SPR_MATCHING))) {
    	String serviceProviderBODataArea = srvcPrvd.getBusinessObjectDataArea();	
    	if (notBlank( serviceProviderBODataArea) && 
    		serviceProviderBODataArea.contains(DEVICE_TO_SPR_MATCHING_NODE_START) &&
    		serviceProviderBODataArea.contains(DEVICE_TO_SPR_MATCHING_NODE_END)) {
    			deviceToServiceProviderMatchingLookup =(DeviceToServiceProviderMatchingLookup) LookupHelper.getLookupInstance(DeviceToServiceProviderMatchingLookup.class, 
    					serviceProviderBODataArea.substring(serviceProviderBODataArea.indexOf(DEVICE_TO_SPR_MATCHING_NODE_START) + DEVICE_TO_SPR_MATCHING_NODE_START.length(),
    							serviceProviderBODataArea.indexOf(DEVICE_TO_SPR_MATCHING_NODE_END)));
    	}
    }
	return deviceToServiceProviderMatchingLookup;	 
   }
  
   /**
    * Appends one exception log entry to processData/logs/logsList and marks errorEncountered YES.
    * It does not stop processing, so callers set isExit or return themselves. Parameters map to
    * messageParm1, messageParm2 and so on in array order, and a null array writes none.
    */
   private void setErrorAndCreateLog(BusinessObjectInstance transBO, BigDecimal msgCat,
      BigDecimal msgNbr, String[] parameters) {
      // Set the error encountered to 'Yes'
      setErrorEncounteredFlag(transBO, true);

      COTSInstanceNode processDataGroup = transBO.getGroup(PROCESS_DATA_NODE);
      COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_NODE);
      COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
      COTSInstanceListNode logsListChildNode = logsListNode.newChild(); 
     
      COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOGS_ENTRY_NODE);
      logEntryGroup.set(MO_NODE, DVC_EVT_MO);
      // Incremented before it is set, so sequences stay unique across several errors in one
      // invocation and follow the entries counted by initializeErrorSequence.
      intErrSequence++;
      logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(intErrSequence));
      logEntryGroup.set(LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.EXCEPTION);
      logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());            
      // Records the request's current boStatus and the session user at the time of the error.
      logEntryGroup.set(BO_STATUS_NODE, transBO.getString(BO_STATUS_NODE));
      String strUserId =  SessionHolder.getSession().getRequestContext().getUserId();
      logEntryGroup.set(USER_NODE, strUserId);            
      logEntryGroup.set(MESSAGE_CATEGORY_NODE, msgCat);
      logEntryGroup.set(MESSAGE_NUMBER_NODE, msgNbr);
      
      if (notNull(parameters)){
         for (int i=0; i<parameters.length; i++)        
            logEntryGroup.set(MESSAGE_PARM_NODE  + (i+1), parameters[i]);        
      } 
   }
  
   
   /**
    * Reads the request by its key only when no instance was given through setRequest and both the
    * business object and the key were supplied; otherwise the instance stays as it was, possibly
    * null.
    */
   private void populateInputBusinessObjectInstance() {
	      if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey))
	         return;
	      if (isNull(inputBusinessObjectInstance)) {	    	  
	    	  long startTime = System.currentTimeMillis();
	    	  // The elapsed time around this read is logged at debug level.
	    	  inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
	    	  long endTime = System.currentTimeMillis();  
	    	  logger.debug("Reading BO:" + inputBusinessObjectInstance.getSchemaName()+",in DeviceIdentificationAlgComp_Impl (D1-DEVICEID), Reason: To get Log Group from Process data. Time taken:" + (endTime - startTime) + " ms"); 	
	      }
   }
   
   /**
    * This class calls it only with true, so only the YES branch is used here.
    */
   private void setErrorEncounteredFlag(BusinessObjectInstance transBO, boolean isError) {

      COTSInstanceNode processDataGroup = transBO.getGroup(PROCESS_DATA_NODE);
      if (isError) {
         processDataGroup.set(ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
      } else {
         processDataGroup.set(ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.NO);
      }
   }
   
   
   /**
    * Fixed message category shared by all messages this algorithm logs.
    */
   private BigDecimal getMessageCategory() {
      return new BigDecimal(11801);   
   }   
  

   /**
    * Returns the input business object instance.
    */
   public BusinessObjectInstance getRequest() {
      return inputBusinessObjectInstance;
   }

   /**
    * Set the inputBusinessObjectActionLookup as businessObjectActionLookup. 
    *            
    */
   public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
      this.inputBusinessObjectActionLookup = businessObjectActionLookup;
   }

   /**
    * Set the inputBusinessObjectInstance as businessObjectInstance. 
    *            
    */
   public void setRequest(BusinessObjectInstance businessObjectInstance) {
      this.inputBusinessObjectInstance = businessObjectInstance;
   }
   
   /**
    * invoke never assigns nextStatus, so this returns null.
    */
   public BusinessObjectStatusCode getNextStatus() {
      return nextStatus;
   }

   public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
      return null;
   }
   
   /**
    * Returns the inputBusinessObjectActionLookup.
    */
   public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
      return inputBusinessObjectActionLookup;
   }

   /**
    * Set the inputBusinessObjectActionLookup as inputBusinessObjectActionLookup. 
    *            
    */
   public void setInputBusinessObjectActionLookup(
      BusinessObjectActionLookup inputBusinessObjectActionLookup) {
      this.inputBusinessObjectActionLookup = inputBusinessObjectActionLookup;
   }

   /**
    * Auto-transitioning is not skipped, and no default next status is requested.
    */
   public boolean getSkipAutoTransitioning() {
      return false;
   }
   
   public boolean getUseDefaultNextStatus() {
      return false;
   }   

   /**
    * Together with setBusinessObjectKey, this must be called before invoke for the request to be
    * read.
    */
   public void setBusinessObject(BusinessObject businessObject) {
      inputBusinessObject = businessObject;
   }

   public void setBusinessObjectKey(
      BusinessObjectInstanceKey businessObjectInstanceKey) {
      this.inputBusinessObjectKey = businessObjectInstanceKey;
   }
   
}
