package com.norritec.d1.domain.communications.activity.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.outboundMessage.outboundMessage.OutboundMessage_Id;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.domain.workflow.notificationExternalId.OutboundMessageProfile;
import com.norritec.base.domain.workflow.notificationExternalId.OutboundMessageProfile_Id;
import com.norritec.base.support.schema.OuafToXsdDateTimeConverter;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Creates an outbound message telling the external requester of an activity that its request
 * was received, and logs the created outbound message on the activity.
 *
 * The outbound message type comes from the requester's processing method for the
 * Received Response processing role.
 */
public class SendReceivedResponseToExternalRequesterAlgComp_Impl extends
		SendReceivedResponseToExternalRequesterAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(SendReceivedResponseToExternalRequesterAlgComp_Impl.class);

	private static final String ACTIVITY_ID = "activityId";
	private static final String PARENT_ACTIVITY_ID = "parentActivityId";
	private static final String REQUESTER_PATH = "requester";
	private static final String ACTIVITY_MO = "D1-ACTIVITY" ;
	private static final String TRANS_GROUP = "transaction" ;
	private static final String HEADER_GROUP = "header";
	private static final String SENDER = "sender";
	private static final String RECIPIENT = "recipient";
	private static final String TRANS_TYPE = "transactionType" ;
	private static final String TRANS_ID = "transactionId" ;
	private static final String REF_ID = "referenceId";
	private static final String RQSTR_TRANS_ID = "requesterTransactionId" ;
	private static final String TRANS_DTTM = "transactionDateTime" ;
	private static final String UTILITY_DVC_ID_NUM = "utilityDeviceIdentifierNumber";
	
	private static final String SEND_DETAIL_GROUP = "sendDetail";
	private static final String PROCESSING_ROLE_NODE = "processingRole";
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	private static final String RECEIVED_DATA_AREA = "D1-ReceivedResponse";
	private static final String OUTBOUND_MSG_TYPE = "outboundMessageType";
	private static final String EXT_SYSTEM = "externalSystem";
	private static final String TRANS_TYPE_LOOKUP_BO = "D1-TransactionTypeLookup";
	private static final String VERSION = "version";
	/**
	 * Transaction type used when soft parameter 0 is null.
	 */
	private static final String RECEIVED = "RECEIVED";
	private static final String OUTBOUND_MSG_CHAR_TYPE = "F1OUTMSG";
	private static final String OUTBOUND_MSG_ID = "outboundMessageId";

	/**
	 * These fields are filled by invoke and shared with the private helpers, so they carry state
	 * between invoke and the methods it calls.
	 */
	private BusinessObject bo;
	private BusinessObjectInstance boInstance;

	private BusinessObjectInstanceKey boInstanceKey;
	
	//Activity Instance Info
	private String activityId;
	private String parentActivityId;
	private String requester;

	//Processing method instance info
	private ProcessingRoleLookup processingRole;
	private ServiceProviderD1 serviceProvider;
	private OutboundMessageType outboundMsgType;
	private Element sendDetailGroup;
	private String transactionType;
	private String outboundMsgBO;
	private BigInteger msgCat;
	private BigInteger msgNum;
	private BigDecimal version;
	private String requesterTransactionId;
	private String utilityDeviceIdentifierNumber;
	private OutboundMessage_Id outboundMessageId;



	/**
	 * With no next status, no condition and getUseDefaultNextStatus false, this algorithm never
	 * moves the activity to another status.
	 */
	public BusinessObjectStatusCode getNextStatus() {

		return null;

	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * This method is invoked by the business object processor to provide the BO
	 */
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;

	}

	/**
	 * This method is invoked by the business object processor to provide the BO
	 * Instance key This needs to be done because the business object may not be
	 * an instance until the algorithm is called
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		boInstanceKey = boRequest;

	}

	/**
	 * Reads the activity and, when it has a requester and no parent activity,
	 * creates the received response outbound message for the requester.
	 */
	public void invoke() {

		boInstance = BusinessObjectDispatcher.read(boInstanceKey,true);
		activityId = boInstance.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();
		// Left null when the activity has no parent activity field value, so the response check
		// below treats it as top level.
		parentActivityId = isNull(boInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID)) ? null:boInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID).getXMLValue();
		requester = boInstance.getFieldAndMDForPath(REQUESTER_PATH).getXMLValue();
		version = boInstance.getNumber(VERSION);
		requesterTransactionId = isNull(boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID)) ? null:boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID).getXMLValue();
		// Checks the schema rather than the field, because only some activity BOs define the
		// utility device identifier; on the others it stays null and is never sent.
		utilityDeviceIdentifierNumber = isNull(boInstance.getSchemaMD().getFieldNamed(UTILITY_DVC_ID_NUM)) ? null:boInstance.getFieldAndMDForPath(UTILITY_DVC_ID_NUM).getXMLValue();
		
		/*
		 * Respond only when the activity has a requester and no parent activity.
		 */
		if(!isBlankOrNull(requester) && !notBlank(parentActivityId)){

			/*
			 * The requester identifies the service provider
			 */
			serviceProvider = (ServiceProviderD1) (new ServiceProviderD1_Id(requester)).getEntity();
			
			/*
			 * Retrieve the processing method details for the activity response
			 */
			processingRole = ProcessingRoleLookup.constants.RECEIVED_RESPONSE;
			// Null when the provider has no processing method for this role, and then nothing is
			// sent.
			DetermineProcessingMethodAlgorithmOutputData processingMethodOutputData = getDetermineServiceProvidersAndMethods(serviceProvider.getId(), processingRole);
			if(isNull(processingMethodOutputData)){
				return;
			}

			/*
			 * If processing is not required, then exit from this algorithm
			 */
			if(processingMethodOutputData.getNoProcessing().isTrue()){
				return;
			}

			msgCat = processingMethodOutputData.getMessageCategory();
			msgNum = processingMethodOutputData.getMessageNumber();

			/*
			 * Handle Error message, just create logentry, and return
			 */
			if(notNull(msgCat) && notNull(msgNum) && BigInteger.ZERO.compareTo(msgCat) == -1 && BigInteger.ZERO.compareTo(msgNum) == -1 ){

				// Reached only when both category and number are greater than zero, since
				// ZERO.compareTo(x) == -1 means x > 0. A category or number of 0 skips this and
				// the message is sent.
				ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
				MessageParameters messageParameters = new MessageParameters();
				ServerMessage serverMessage = serverMessageFactory.createMessage(new MessageCategory_Id(msgCat), msgNum.intValue(), messageParameters);

				// The error is logged on the activity itself, and no outbound message is created.
				MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(),(new Activity_Id(activityId)).getEntity());
				moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null);
				return ;

			}
			outboundMsgType = processingMethodOutputData.getOutboundMessageType();

			/*
			 * Determine the outbound message business object
			 */
			if(notNull(outboundMsgType)){
				outboundMsgBO = outboundMsgType.getBusinessObject().getId()
						.getTrimmedValue();
			}
			// Stays blank when the processing method gives no outbound message type. Then no
			// message and no log entry are created.
			if(notBlank(outboundMsgBO)){
				DataAreaInstance dataAreaInstance = DataAreaInstance.create(RECEIVED_DATA_AREA);

				/*
				 * Create an instance of out bound message Business object and set the values of properties
				 */
				BusinessObjectInstance outboundMsgBOInstance = BusinessObjectInstance
						.create(outboundMsgBO);


				outboundMsgBOInstance.set(OUTBOUND_MSG_TYPE, outboundMsgType);
				// The requester is both the external system of the message and the recipient in
				// its header.
				outboundMsgBOInstance.set(EXT_SYSTEM, requester);

				//Fetch the 'sendDetail' node of the outbound message
				sendDetailGroup = outboundMsgBOInstance.getSingleRawElement(SEND_DETAIL_GROUP);
				/*
				 * If the transaction type parameter is not set, 
				 * then create the message with type indicating 'response has received' 
				 */
				transactionType = isNull(getTransactionType()) ? RECEIVED:getTransactionType();

				COTSInstanceNode headerGroup = dataAreaInstance.getGroup(HEADER_GROUP);
				COTSInstanceNode transGroup =  dataAreaInstance.getGroup(TRANS_GROUP);
				
				// The sender is the service provider's product external id, not its id.
				headerGroup.set(SENDER, serviceProvider.getProductExternalId());
				headerGroup.set(RECIPIENT, requester);
				transGroup.set(TRANS_TYPE, new ExtendedLookupValue_Id(new BusinessObject_Id(TRANS_TYPE_LOOKUP_BO),transactionType));

				/*
				 * The transactionId is the activity id followed by the version
				 */
				StringBuilder transactionId = new StringBuilder();
				// For example, activity "ABC" at version 2 gives transaction id "ABC2". The
				// reference id carries the bare activity id.
				transactionId.append(activityId);
				transactionId.append(version);
				transGroup.set(TRANS_ID, transactionId.toString());
				transGroup.set(REF_ID, activityId);
				/*
				 * Requester transaction id is sent only when the activity has one
				 */
				if(notBlank(requesterTransactionId)){
				transGroup.set(RQSTR_TRANS_ID, requesterTransactionId);
				}
				transGroup.set(TRANS_DTTM, getSystemDateTime());
				if(notBlank(utilityDeviceIdentifierNumber)){
				transGroup.set(UTILITY_DVC_ID_NUM, utilityDeviceIdentifierNumber);
				} 
				
				/*
				 * Convert date/times to XSD format if the outbound message profile requires it
				 */
				OutboundMessageProfile outboundMessageProfile = fechOutboundProfile();
				// Throws when no profile exists for this message type and requester, which stops
				// the algorithm before any message is added.
				if(outboundMessageProfile.getDateTimeFormat().isXsd()){
					try{
						Document requestXMLDoc = dataAreaInstance.getDocument();
						OuafToXsdDateTimeConverter.convert(requestXMLDoc.getRootElement(), dataAreaInstance.getSchemaMD().getOwningSchema());
						// Writes the converted content back so the copy into sendDetail below uses
						// XSD date/times.
						dataAreaInstance.getDocument().setContent(requestXMLDoc.content());
						
					}catch(Exception e){
						// If conversion fails, the failure is only logged, and the message is
						// still sent with unconverted date/times.
						logger.info("unable to convert outbound message "+ dataAreaInstance.getDocument().asXML() + " "+ e.getMessage());
					}
				}

				// This must follow the conversion above, because sendDetail gets a copy of the
				// data area content as it is at this point.
				sendDetailGroup.setContent(dataAreaInstance.getElement().content());
				// Keeps the instance returned by add, because createLogEntry reads the new
				// outbound message id from it.
				outboundMsgBOInstance = BusinessObjectDispatcher.add(outboundMsgBOInstance);
				createLogEntry(outboundMsgBOInstance);
			}
		}
	}

	/**
	 * The profile is keyed by the outbound message type and the requester as notification external
	 * id, so outboundMsgType must already be set.
	 */
	private OutboundMessageProfile fechOutboundProfile() {
		
		OutboundMessageProfile_Id outboundMessageProfileId = new OutboundMessageProfile_Id(this.outboundMsgType.getId(),new NotificationExternalId_Id(requester));
		OutboundMessageProfile outboundMessageProfile = (OutboundMessageProfile)outboundMessageProfileId.getEntity();
		if (outboundMessageProfile == null){
			throw new ApplicationError(StandardMessages.recordNotFoundError(outboundMessageProfileId));
		}
		return outboundMessageProfile;
	}

	/**
	 * Determines the processing method output for the service provider and processing role,
	 * with the activity as related object.
	 * 
	 * @param srvcPrvdrId	- Service Provider Id
	 * @param procRoleFlg	- Processing Role
	 * @return	DetermineProcessingMethodAlgorithmOutputData - Details of Determine processing method
	 */
	private DetermineProcessingMethodAlgorithmOutputData getDetermineServiceProvidersAndMethods(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg) {
		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = null;
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if(isNull(processingMethodId)){
			return detProcMethodOutput;
		}
		ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId.getEntity();
		// No processing method for this provider and role yields null, and invoke then sends
		// nothing.
		if(isNull(processingMethod))
			return detProcMethodOutput;
		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
		detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());
		BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId, procRoleFlg, processingMethod);
		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);

		List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relatedObjData = RelatedObjectData.Factory.newInstance();
		// The activity is passed as the only related object, identified by its id as primary key
		// value 1.
		MaintenanceObject mo = (MaintenanceObject) new MaintenanceObject_Id(ACTIVITY_MO).getEntity();
		relatedObjData.setMo(mo);
		relatedObjData.setPk1Value(activityId);
		relObjectsList.add(relatedObjData);

		detProcMethodInput.setRelatedObjects(relObjectsList);
		detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);
		return detProcMethodOutput;
	}

	/**
	 * Returns the Processing method BO instance. Attributes processing role and service provider are set
	 * @param srvcPrvdrId						- Service Provider Id
	 * @param procRoleFlg						-  Processing Role
	 * @param processingMethod					- Processing method
	 * @return - Processing method BOI
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg, ProcessingMethod processingMethod) {
		long startTime = System.currentTimeMillis();
		// The processing method BO is read by role and provider, the two keys set before the read.
		BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance.create(processingMethod.getBusinessObject().getId().getIdValue());
		processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
		processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());
		processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
		// Elapsed time of the read, written only to the debug log.
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+processingMethodBoInstance.getSchemaName()+",in SendReceivedResponseToExternalRequesterAlgComp_Impl (D1-RRER), Reason: To get transaction BO from Processing method. Time taken:"+ (endTime-startTime)+" ms");

		return processingMethodBoInstance;
	}
	
	/**
	 * Create log entry on the activity referencing the created outbound message
	 */
	private void createLogEntry(BusinessObjectInstance outboundMsgBOInstance){

		MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(),(new Activity_Id(activityId)).getEntity());
		// The outbound message id exists only after the dispatcher add, so this must run on the
		// added instance.
		String sOutboundMsgId = outboundMsgBOInstance.getFieldAndMDForPath(OUTBOUND_MSG_ID).getXMLValue();
		outboundMessageId = new OutboundMessage_Id(sOutboundMsgId); 
		
		// The log entry uses a fixed message category and number, independent of the processing
		// method's message.
		MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
		
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		MessageParameters messageParameters = new MessageParameters();
		ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, 11790, messageParameters);
		
		CharacteristicType_Id charTypeId = new CharacteristicType_Id(OUTBOUND_MSG_CHAR_TYPE);
		CharacteristicType charType = (CharacteristicType) charTypeId.getEntity();
		
		// The characteristic type links the log entry to the created outbound message.
		moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null, charType,outboundMessageId.getEntity());
	}

}
