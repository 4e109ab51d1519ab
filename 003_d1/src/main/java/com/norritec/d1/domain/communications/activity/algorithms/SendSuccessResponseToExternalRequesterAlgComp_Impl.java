/*
 * On entry to a business object status, reads the activity instance and, when it has a requester
 * and no parent activity, asks the requester's processing method for the success-response role how
 * to respond. The answer can skip processing, add a log entry with a configured message, or name
 * an outbound message type. In the last case it builds a D1-SuccessResponse data area, converts
 * its date-times to XSD form if the outbound message profile asks for it, and stores it in the
 * sendDetail group of a new outbound message. It then logs the new message id on the activity.
 * setBusinessObject and setBusinessObjectKey must run before invoke, which keeps its working
 * values in instance fields that the helper methods read.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.DateTime;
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
 * @AlgorithmComponent (softParameters={})
 */
public class SendSuccessResponseToExternalRequesterAlgComp_Impl extends SendSuccessResponseToExternalRequesterAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot{
	
	/**
	 * Logger to print debug messages
	 */
	private static final Logger logger = LoggerFactory.getLogger(SendSuccessResponseToExternalRequesterAlgComp_Impl.class);
	/**
	 * Paths read from the activity instance; the requester value doubles as the service provider
	 * id and the external system id.
	 */
	private static final String ACTIVITY_ID = "activityId";
	private static final String PARENT_ACTIVITY_ID = "parentActivityId";
	private static final String REQUESTER_PATH = "requester";
	/**
	 * Maintenance object code passed as the related object when the processing method is
	 * determined.
	 */
	private static final String ACTIVITY_MO = "D1-ACTIVITY";
	/**
	 * Group and element names inside the D1-SuccessResponse data area, and in the outbound message
	 * instance that receives it.
	 */
	private static final String TRANS_GROUP = "transaction";
	private static final String HEADER_GROUP = "header";
	private static final String SENDER = "sender";
	private static final String RECIPIENT = "recipient";
	private static final String TRANS_TYPE = "transactionType";
	private static final String TRANS_ID = "transactionId";
	private static final String REF_ID = "referenceId";
	private static final String RQSTR_TRANS_ID = "requesterTransactionId";
	private static final String TRANS_DTTM = "transactionDateTime";
	private static final String UTILITY_DVC_ID_NUM = "utilityDeviceIdentifierNumber";
	private static final String SEND_DETAIL_GROUP = "sendDetail";
	private static final String PROCESSING_ROLE_NODE = "processingRole";
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	private static final String SUCCESS_DATA_AREA = "D1-SuccessResponse";
	private static final String OUTBOUND_MSG_TYPE = "outboundMessageType";
	private static final String EXT_SYSTEM = "externalSystem";
	private static final String TRANS_TYPE_LOOKUP_BO = "D1-TransactionTypeLookup";
	private static final String VERSION = "version";
	private static final String EVT_DTTM = "eventDateTime";
	/**
	 * Transaction type used when getTransactionType() returns null.
	 */
	private static final String SUCCESS = "SUCCESS";
	/**
	 * Characteristic type that links the activity log entry to the created outbound message.
	 */
	private static final String OUTBOUND_MSG_CHAR_TYPE = "F1OUTMSG";
	private static final String OUTBOUND_MSG_ID = "outboundMessageId";
	
	/**
	 * Object for the BO associated with this 
	 * algorithm spot
	 */
	private BusinessObject bo;

	/**
	 * Business Object instance
	 */
	private BusinessObjectInstance boInstance;

	/**
	 * Key for Business Object instance
	 */
	private BusinessObjectInstanceKey boInstanceKey;
	// Holds value of ACTIVITY ID	
	private String activityId;
	// Holds value of Parent ACTIVITY ID	
	private String parentActivityId;
	// Holds value of requester
	private String requester;
	// Holds value of Processing Role defined
	private ProcessingRoleLookup processingRole;
	// Holds value of Service Provider
	private ServiceProviderD1 serviceProvider;
	// Holds value of OutboundMessage Type
	private OutboundMessageType outboundMsgType;
	// Holds value of sendDetail Group
	private Element sendDetailGroup;
	// Holds value of transactionType
	private String transactionType;
	// Holds value of outboundMessageBusinessObject
	private String outboundMsgBO;
	// Holds value of Message Category
	private BigInteger msgCat;
	// Holds value of Message Number
	private BigInteger msgNum;
	// Holds vale of ACTIVITY version MDT
	private BigDecimal version;
	// Holds value of requester transaction ID
	private String requesterTransactionId;
	/**
	 * Holds the device identifier number; read only when the activity schema defines that field,
	 * otherwise null.
	 */
	private String utilityDeviceIdentifierNumber; 
	
	// Holds vale of eventDateTime MDT
	private DateTime eventDateTime;
	
	// Holds value of OutboundMessage ID
	private OutboundMessage_Id outboundMessageId;

	/**
	 * This method is used to determine the status to which the algorithm
	 * sets the business object if the status transition is Always.
	 */		
	public BusinessObjectStatusCode getNextStatus() {
		// invoke changes no status, so no next status or condition is supplied and the default
		// next status is not requested.
		return null;
	}

	/**
	 * This method is used to determine the status transition condition
	 * to which the conditional status transition algorithm is associated.
	 */		
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	/**
	 * This method is used to determine whether we are performing a 
	 * default or conditional transition.
	 */		
	public boolean getUseDefaultNextStatus() {
		return false;
	}
	
	/**
	 * This method is to used expose the Business Object so that 
	 * BO specific operations can be performed by the algorithm.
	 */
	public void setBusinessObject(BusinessObject bo) {
		// invoke reads this BO's maintenance object for every log entry it writes, so this must be
		// set first.
		this.bo = bo;
	}

	/**
	 * This method is to be used to read the BusinessObjectInstance using the 
	 * business object key. 
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		// invoke reads the activity through this key, so it must be set before invoke.
		this.boInstanceKey = boRequest;
	}

	public void invoke() {
		// Reads the activity and copies its values into fields, because the helper methods read
		// them from there.
		boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
		this.activityId = boInstance.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();
		// Node can be absent in ACTIVITY
		this.parentActivityId = isNull(boInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID)) ? null :
			boInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID).getXMLValue();
		this.requester = boInstance.getFieldAndMDForPath(REQUESTER_PATH).getXMLValue();
		this.version = boInstance.getNumber(VERSION);
		// Optional element: a null field-and-metadata result gives null instead of a value.
		this.requesterTransactionId = isNull(boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID)) ? null : 
																					boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID).getXMLValue();
		// Here the schema is checked for the field before reading, so activity schemas without it
		// give null.
		this.utilityDeviceIdentifierNumber = isNull(boInstance.getSchemaMD().getFieldNamed(UTILITY_DVC_ID_NUM)) ? null : 
			boInstance.getFieldAndMDForPath(UTILITY_DVC_ID_NUM).getXMLValue();
		this.eventDateTime = isNull(boInstance.getSchemaMD().getFieldNamed(EVT_DTTM)) ? null : 
			boInstance.getDateTime(EVT_DTTM);
			
		// Respond only for activities with a requester and without a parent activity
		if (isBlankOrNull(requester) || notBlank(parentActivityId)) {
			// Nothing is sent or logged for activities that fail this check.
			return;
		}
		// The requester value is used directly as the service provider id.
		serviceProvider = (ServiceProviderD1) new ServiceProviderD1_Id(requester).getEntity();
		this.processingRole = ProcessingRoleLookup.constants.SUCCESS_RESPONSE;
		 // null checks is performed inside correlated method
		
		DetermineProcessingMethodAlgorithmOutputData processingMethodOutputData =
			getDetermineServiceProvidersAndMethods(serviceProvider.getId(), this.processingRole);
		
		// Null means the provider has no processing method for this role.
		if (isNull(processingMethodOutputData)) {
			return;
		}
		
		OutboundMessageProfile outboundMessageProfile;

		// The processing method can ask that nothing be done.
		if (processingMethodOutputData.getNoProcessing().isTrue()) {
			return;
		}
		this.msgCat = processingMethodOutputData.getMessageCategory();
		this.msgNum = processingMethodOutputData.getMessageNumber();
		// Both category and number must be present and greater than zero, because compareTo
		// returning -1 means zero is less than the value. For example, category 0 with number 5
		// skips this branch and goes on to the outbound message path. When the branch runs, only
		// the log entry is written, even if an outbound message type is also set.
		if(notNull(msgCat) && notNull(msgNum)
				&& BigInteger.ZERO.compareTo(msgCat) == -1
				&& BigInteger.ZERO.compareTo(msgNum) == -1) {
			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
			MessageParameters messageParameters = new MessageParameters();
			ServerMessage serverMessage = serverMessageFactory.createMessage(
					new MessageCategory_Id(msgCat), msgNum.intValue(), messageParameters);
			MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(
					bo.getMaintenanceObject(), new Activity_Id(activityId).getEntity());
			moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null);
			return;
		}
		// Without an outbound message type, outboundMsgBO is not assigned here, so the blank check
		// below decides whether anything is sent.
		this.outboundMsgType = processingMethodOutputData.getOutboundMessageType();
		if (notNull(outboundMsgType)) {
			this.outboundMsgBO = outboundMsgType.getBusinessObject().getId().getTrimmedValue();
		}
		if (notBlank(outboundMsgBO)) {
			// The data area is filled first and then copied into the outbound message's sendDetail
			// group.
			DataAreaInstance dataAreaInstance = DataAreaInstance.create(SUCCESS_DATA_AREA);
			BusinessObjectInstance outboundMsgBOInstance = BusinessObjectInstance.create(outboundMsgBO);
			outboundMsgBOInstance.set(OUTBOUND_MSG_TYPE, (BusinessEntity) outboundMsgType);
			outboundMsgBOInstance.set(EXT_SYSTEM, requester);
			
			// Kept in a field so the finished data area content can be placed into this element
			// before the instance is added.
			this.sendDetailGroup = outboundMsgBOInstance.getSingleRawElement(SEND_DETAIL_GROUP);
			// Calls getTransactionType() twice; a null result falls back to SUCCESS.
			this.transactionType = isNull(getTransactionType()) ? SUCCESS : getTransactionType();
			
			COTSInstanceNode headerGroup = dataAreaInstance.getGroup(HEADER_GROUP);
			COTSInstanceNode transGroup = dataAreaInstance.getGroup(TRANS_GROUP);
						
			// Populate Header data
			headerGroup.set(SENDER, serviceProvider.getProductExternalId());
			// The recipient is the requester, and the sender is the provider's product external
			// id.
			headerGroup.set(RECIPIENT, requester);
			
			// Populate Transaction data
			transGroup.set(TRANS_TYPE, new ExtendedLookupValue_Id(new BusinessObject_Id(
					TRANS_TYPE_LOOKUP_BO), transactionType));
			// Activity id followed directly by the version with no separator; for example,
			// activity "A1" at version 3 gives "A13".
			final StringBuilder transactionId = new StringBuilder();
			transactionId.append(activityId).append(version);
			transGroup.set(TRANS_ID, transactionId.toString());
			// The reference id is the bare activity id, so the responder can match it to the
			// activity.
			transGroup.set(REF_ID, activityId);
			if (notBlank(requesterTransactionId))  {
			  transGroup.set(RQSTR_TRANS_ID, requesterTransactionId);
			}
			transGroup.set(TRANS_DTTM, getSystemDateTime()); // Need to check as it has DateTimeWithOffset format
			
			// Optional elements are set only when present, so absent values leave the data area
			// nodes unset.
			if (notBlank(utilityDeviceIdentifierNumber))  {
				transGroup.set(UTILITY_DVC_ID_NUM, utilityDeviceIdentifierNumber);
			}
			if (notNull(eventDateTime))  {
				transGroup.set(EVT_DTTM,eventDateTime); 
			}

			// Throws when no profile exists for this type and requester, which stops processing
			// before the outbound message is added.
			outboundMessageProfile = fechOutboundProfile();
			
			if (outboundMessageProfile.getDateTimeFormat().isXsd())  {
				// The conversion edits the document root in place, and its content is then written
				// back into the data area's document.
				try {
					Document requestXMLDoc = dataAreaInstance.getDocument();
					OuafToXsdDateTimeConverter.convert(requestXMLDoc.getRootElement(), dataAreaInstance.
						getSchemaMD().getOwningSchema());
					dataAreaInstance.getDocument().setContent(requestXMLDoc.content()); 
				} catch (Exception e) {
					// A failed conversion is only logged at info level, and the message is still
					// sent with unconverted date-times.
					logger.info("unable to convert outbound message "+dataAreaInstance.getDocument().asXML()+" "+e.getMessage());
				}
		  }
			
			// Copies the data area's child content, not its root element, into the sendDetail
			// group.
			this.sendDetailGroup.setContent(dataAreaInstance.getElement().content());
			// Reassigned because the added instance carries the generated outbound message id that
			// createLogEntry reads.
			outboundMsgBOInstance = BusinessObjectDispatcher.add(outboundMsgBOInstance);
			 
			  createLogEntry(outboundMsgBOInstance);
					
		} else {
			return;
		}
	}
	
	/**
	 * Finds the profile keyed by outbound message type and requester; it needs outboundMsgType to
	 * be set and never returns null.
	 */
	private OutboundMessageProfile fechOutboundProfile() {
		final OutboundMessageProfile_Id outboundMessageProfileId = new OutboundMessageProfile_Id(
				this.outboundMsgType.getId(), new NotificationExternalId_Id(this.requester));
		final OutboundMessageProfile outboundMessageProfile = (OutboundMessageProfile)
				outboundMessageProfileId.getEntity();
		// A missing profile becomes an ApplicationError with the standard record-not-found message
		// for this id.
		if (outboundMessageProfile == null) {
			throw new ApplicationError(StandardMessages.recordNotFoundError((EntityId) (outboundMessageProfileId)));
		}
		return outboundMessageProfile;
	}
	
	/**
	 * Method to invoke the determineProcessingMethod algorithm
	 * 
	 * @param srvcPrvdrId
	 *            Service Provider Id
	 * @param procRoleFlg
	 *            Processing Role
	 * @return output of the processing method, or null if none is defined
	 */
	private DetermineProcessingMethodAlgorithmOutputData getDetermineServiceProvidersAndMethods(final ServiceProviderD1_Id srvcPrvdrId,
			final ProcessingRoleLookup procRoleFlg) {
		// Returns null when the processing method entity does not exist; otherwise returns
		// whatever the processing method's own determination produces.
		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = null;
		final ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if (isNull(processingMethodId)) {
			return detProcMethodOutput;
		}
		final ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId.getEntity();
		if (isNull(processingMethod)) {
			return detProcMethodOutput;
		}
		final DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory
				.newInstance();
		// The input carries the processing method BO and that BO's instance read for this provider
		// and role.
		detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());
		final BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId, procRoleFlg,
				processingMethod);
		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);
		final List<RelatedObjectData> relObjectsList = new ArrayList<>();
		final RelatedObjectData relatedObjData = RelatedObjectData.Factory.newInstance();
		// A single related object is passed: the activity, given as the D1-ACTIVITY maintenance
		// object with the activity id as primary key 1.
		final MaintenanceObject mo = (MaintenanceObject) new MaintenanceObject_Id(ACTIVITY_MO).getEntity();
		relatedObjData.setMo(mo);
		relatedObjData.setPk1Value(activityId); 

		relObjectsList.add(relatedObjData);
		detProcMethodInput.setRelatedObjects(relObjectsList);
		detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);
		return detProcMethodOutput;
	}
	
	/**
	 * Method to read the instance of Processing Method BO
	 * 
	 * @param srvcPrvdrId
	 *            Service Provider Id
	 * @param procRoleFlg
	 *            Processing Role
	 * @param processingMethod
	 *            Processing Method Object
	 * @return processingMethodBoInstance BusinessObjectInstance
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(
			final ServiceProviderD1_Id srvcPrvdrId,
			final ProcessingRoleLookup procRoleFlg,
			final ProcessingMethod processingMethod) {
		// Builds a key instance from the processing role and trimmed provider id, reads the full
		// instance, and logs the elapsed milliseconds at debug level.
		final long startTime = System.currentTimeMillis();
		BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance
				.create(processingMethod.getBusinessObject().getId().getIdValue());
		processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
		processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());
		// Replaced by the read result, so the caller gets the stored data and not just the key
		// fields.
		processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
		final long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"
				+ processingMethodBoInstance.getSchemaName()
				+ ",in SendSuccessResponseToExternalRequesterAlgComp_Impl (D1-SRER), Reason: To get transaction BO from Processing method. Time taken:"
				+ (endTime - startTime) + " ms");
		return processingMethodBoInstance;
	}
	
	/**
	 * Writes a SYSTEM log entry on the activity that uses a fixed message and the F1OUTMSG
	 * characteristic to point to the outbound message just added.
	 */
	private void createLogEntry(BusinessObjectInstance outboundMsgBOInstance) {
		  MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(), new Activity_Id(activityId).getEntity());  
		  // Read from the added instance; the id is also kept in the outboundMessageId field.
		  String sOutboundMsgId = outboundMsgBOInstance.getFieldAndMDForPath(OUTBOUND_MSG_ID).getXMLValue();
		  outboundMessageId = new OutboundMessage_Id(sOutboundMsgId);     
		  MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801l));     
		  ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();         
		  MessageParameters messageParameters = new MessageParameters();          
		  ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, 11789, messageParameters);      
		  CharacteristicType_Id charTypeId = new CharacteristicType_Id(OUTBOUND_MSG_CHAR_TYPE);     
			CharacteristicType charType = (CharacteristicType) charTypeId.getEntity();     
			moLogHelper.addLogEntry((LogEntryTypeLookup.constants.SYSTEM), serverMessage, null,charType, outboundMessageId.getEntity());
		
	}
  

}
