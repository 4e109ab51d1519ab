/*
 * Creates an outbound communication for an activity. The activity BO instance is read by the given
 * key to get the activity id and, when the input names no service provider, the recipient. The
 * processing method for that provider and processing role is then asked, with the activity and its
 * first related device, what to do. When it names a BO, an instance of that BO linked to the
 * activity is added. Per-call state sits in instance fields that setValuesFromInput fills first.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.data.CreateOutboundCommunicationForActivityInputData;
import com.norritec.d1.domain.communications.activity.data.CreateOutboundCommunicationForActivityOutputData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.ActivityRelatedObject;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOut_Id;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class CreateOutboundCommunicationForActivity_Impl extends GenericBusinessComponent implements CreateOutboundCommunicationForActivity {

	private final static Logger logger = LoggerFactory.getLogger(CreateOutboundCommunicationForActivity_Impl.class);
	private static final String ACTIVITY_MO = "D1-ACTIVITY";
	private static final String ACTIVITY_ID_PATH = "activityId";
	private static final String RECIPIENT_PATH = "recipient";
	private static final String PROCESSING_ROLE_NODE = "processingRole";
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	private static final String BO = "bo";
	private static final String INITIATING_ACTIVITY = "initiatingActivity";
	private static final String OUTBOUND_COMMUNICATION_ID = "communicationId";
	private static final String OUTBOUND_COMM_CHAR_TYPE = "D1CMOUT";
	private static final String DEVICE_MO = "D1-DEVICE";
	
	private CreateOutboundCommunicationForActivityInputData inputData;
	private BusinessObject bo;
	private BusinessObjectInstanceKey boKey;
	private BusinessObjectInstance boInstance;
	private ProcessingRoleLookup processingRole;
	private String activityId;
	private String recipient;
	private String serviceProvider;//Not used
	/**
	 * Set only when a communication is added, both in the main method and again in createLogEntry.
	 */
	private CommunicationOut_Id outboundCommunicationId;
	private Bool isOutboundCommunicationCreated;
	private Bool skipOBCommCreateLog ;
	
	@Override
	public CreateOutboundCommunicationForActivityOutputData createOutboundCommunication(
			CreateOutboundCommunicationForActivityInputData createOutboundCommunicationInputData) {
		
		DetermineProcessingMethodAlgorithmOutputData processingMethodOutputData = null;
		// Reset on every call so the output reports only this call's creation.
		isOutboundCommunicationCreated = Bool.FALSE;
		
		inputData = createOutboundCommunicationInputData;
		// Cleared here and then filled from the input's service provider by setValuesFromInput.
		recipient = null;
		
		setValuesFromInput();
		
		/*
		 * Read activity BO and, when no service provider is given, get recipient from the ACTIVITY BO.
		 */
		boInstance = BusinessObjectDispatcher.read(boKey,true);
		// The activity id is later used for the log entry, the related objects and the new
		// communication's initiating activity.
		activityId = boInstance.getFieldAndMDForPath(ACTIVITY_ID_PATH).getXMLValue();
		// Only when the input names no provider is the recipient taken from the activity BO;
		// otherwise the input's provider stays.
		if(isBlankOrNull(inputData.getServiceProvider())){
			recipient = boInstance.getFieldAndMDForPath(RECIPIENT_PATH).getXMLValue();	
		}
		// If no provider entity is found, processingMethodOutputData stays null and the method
		// returns null.
		ServiceProviderD1 serviceProvider =  (ServiceProviderD1) (new ServiceProviderD1_Id(recipient)).getEntity();
		
		/*
		 * Invoke DetermineProcessingMethodAlgorithmSpot algorithm to get the necessary data
		 */
		if(notNull(serviceProvider)){
		    processingMethodOutputData = getDetermineServiceProvidersAndMethods(serviceProvider.getId(), processingRole);
		}
		
		// A null result, rather than an output object, signals that the provider or its processing
		// method could not be resolved.
		if(isNull(processingMethodOutputData)){
			return null;
		}else if (processingMethodOutputData.getNoProcessing().isTrue()){
			MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(),new Activity_Id(activityId).getEntity());
			moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, MessageRepository.outboundCommunicationNotSupportedForServiceProvider(), null);
			
		}
		
		BusinessObject boCode = processingMethodOutputData.getBusinessObject();
		// A communication is created only when the processing method names a BO; otherwise the
		// output carries FALSE and no new id.
		if(notNull(boCode)){
		    BusinessObjectInstance outboundCommBoInstance = BusinessObjectInstance.create(boCode);
		      outboundCommBoInstance.set(BO, boCode.getId().getIdValue());
		      // The new instance records its own BO code and the initiating activity id, linking
		      // it back to the activity.
		      outboundCommBoInstance.set(INITIATING_ACTIVITY, activityId);

		      // add returns the stored instance, from which the generated communicationId is read.
		      outboundCommBoInstance = BusinessObjectDispatcher.add(outboundCommBoInstance);

		      String commId = outboundCommBoInstance.getFieldAndMDForPath(OUTBOUND_COMMUNICATION_ID).getXMLValue();
		       outboundCommunicationId = new CommunicationOut_Id(commId);
		       isOutboundCommunicationCreated = Bool.TRUE;
		       // Logging is skipped only when the input asked for it; a null flag was turned into
		       // FALSE in setValuesFromInput.
		       if (skipOBCommCreateLog.isFalse()) {
		           
		        createLogEntry(outboundCommBoInstance);
		       }
		}
		
		CreateOutboundCommunicationForActivityOutputData createOutboundCommunicationForActivityOutputData = CreateOutboundCommunicationForActivityOutputData.Factory.newInstance();
		createOutboundCommunicationForActivityOutputData.setIsOutboundCommunicationCreated(isOutboundCommunicationCreated);
		createOutboundCommunicationForActivityOutputData.setOutboundCommunicationId(outboundCommunicationId);
		
		return createOutboundCommunicationForActivityOutputData;
	}

	/**
	 * Set all the input values into private fields.
	 */
	private void setValuesFromInput() {

		this.bo = this.inputData.getBo();
		this.boKey = this.inputData.getBusinessObjectKey();
		this.processingRole = this.inputData.getProcessingRole();
		this.recipient = this.inputData.getServiceProvider();
		if(isNull(inputData.getSkipOBCommCreateLogEntry())){
		    this.skipOBCommCreateLog = Bool.FALSE;
		}else{
		    this.skipOBCommCreateLog = inputData.getSkipOBCommCreateLogEntry();
		}
	}
	
	/**
	 * Finds the processing method keyed by provider and role, returning null when none exists. It
	 * passes the method's BO, its read BO instance and a related-object list to
	 * determineProcessingMethod. The list holds the activity first, then the first related device
	 * if any.
	 */
	private DetermineProcessingMethodAlgorithmOutputData getDetermineServiceProvidersAndMethods(ServiceProviderD1_Id srvcPrvdrId, 
			ProcessingRoleLookup procRoleFlg){
		
		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = null;
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId,procRoleFlg);
		if(isNull(processingMethodId))
		    return detProcMethodOutput;
		
		ProcessingMethod processingMethod = processingMethodId.getEntity();
		if(isNull(processingMethod))
		    return detProcMethodOutput;
		
		//Invoke DetermineProcessingMethodAlgorithmSpot algorithm to get the Processing method.
		DetermineProcessingMethodAlgorithmInputData detProcMethodInput  = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
		detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());
		BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId, procRoleFlg, processingMethod);
		
		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);
		List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relatedObjData = RelatedObjectData.Factory.newInstance();
		// The activity is described by its maintenance object and the activity id as primary key
		// 1.
		MaintenanceObject mo = new MaintenanceObject_Id(ACTIVITY_MO).getEntity();
		relatedObjData.setMo(mo);
		relatedObjData.setPk1Value(activityId);
		relObjectsList.add(relatedObjData);
		
		Activity activity=new Activity_Id(activityId).getEntity();
		// Only the first related object matching the filter is used, so at most one device is
		// passed on.
		ActivityRelatedObject relatedDevice = (ActivityRelatedObject) activity.getRelatedObjects().createFilter("WHERE MAINT_OBJ_CD = 'D1-DEVICE ' ", "Retrieve related device").firstRow();
		
		//Pick related devices
		if(!isNull(relatedDevice)){
		    RelatedObjectData relatedDeviceData = RelatedObjectData.Factory.newInstance();
        	MaintenanceObject deviceMO = new MaintenanceObject_Id(DEVICE_MO).getEntity();
        	relatedDeviceData.setMo(deviceMO);
        	relatedDeviceData.setPk1Value(relatedDevice.getPrimaryKeyValue1());
        	relObjectsList.add(relatedDeviceData);
		}
		
		detProcMethodInput.setRelatedObjects(relObjectsList);
		
		// The processing method alone decides the outcome, including the no-processing flag and
		// the BO to create.
		detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);
		
		return detProcMethodOutput;
	}

	/**
	 * Builds an instance of the processing method's BO keyed by role and trimmed provider id, and
	 * reads it. The elapsed read time is logged at debug level.
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId,
			ProcessingRoleLookup procRoleFlg, ProcessingMethod processingMethod) {
		long startTime = System.currentTimeMillis();
		BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance.create(processingMethod.getBusinessObject().getId().getIdValue());
		processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);	
		processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());
		processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + processingMethodBoInstance.getSchemaName() + ",in CreateOutboundCommunicationForActivity_Impl, Reason: To get transaction BO from Processing method. Time taken:" + (endTime - startTime) + " ms");	
		return processingMethodBoInstance;
	}
	
	private void createLogEntry(BusinessObjectInstance outboundMsgBOInstance) {
	    MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(),new Activity_Id(activityId).getEntity());
	    String commId = outboundMsgBOInstance.getFieldAndMDForPath(OUTBOUND_COMMUNICATION_ID).getXMLValue();
	    outboundCommunicationId = new CommunicationOut_Id(commId);
	    // The message is created with no parameters and attached with characteristic type D1CMOUT
	    // referencing the new communication, so the activity log links to it.
	    MessageCategory_Id msgCatId= new MessageCategory_Id(BigInteger.valueOf(11801L));
	    ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
	    MessageParameters messageParameters = new MessageParameters();
	    ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId , 11791, messageParameters);
	    
	    CharacteristicType_Id charTypeId = new CharacteristicType_Id(OUTBOUND_COMM_CHAR_TYPE);	  
	    CharacteristicType charType = charTypeId.getEntity();
	    moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null, charType, outboundCommunicationId.getEntity());
	}

}
