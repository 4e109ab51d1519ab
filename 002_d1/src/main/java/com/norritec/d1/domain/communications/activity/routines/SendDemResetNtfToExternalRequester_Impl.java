/*
 * Builds a demand reset notification for an activity and either returns it as send details or
 * records it as an outbound message. The public method copies its input into instance fields,
 * reads the activity's business object and fills the header and transaction groups of the
 * notification data area. When skipSending is set it stops there. Otherwise it resolves the
 * requester's processing method to get an outbound message type, fetches the matching outbound
 * message profile, converts date-times to XSD when the profile asks for it, adds the outbound
 * message and logs it on the activity. The private helpers share state through the instance
 * fields, so each one relies on the fields set by the steps before it.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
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
import com.norritec.d1.api.lookup.MeasurementDestinationLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.data.SendDemResetNtfToExternalRequesterInputData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * This is the code that will send the demand reset notification to the Different requesters.
 * It can also skip sending and only prepare the send details.
 */

public class SendDemResetNtfToExternalRequester_Impl extends GenericBusinessComponent implements SendDemResetNtfToExternalRequester {
	private static final Logger logger = LoggerFactory.getLogger(SendDemResetNtfToExternalRequester_Impl.class);
	private static final String ACTIVITY_MO = "D1-ACTIVITY";
	private static final String ACTIVITY_ID_PATH = "activityId";
	private static final String REQUESTER_PATH = "requester";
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
	private static final String MEASUREMENT_DESTINATION = "measurementDestination";
	private static final String SEND_DETAIL_GROUP = "sendDetail";
	private static final String IMD_LIST_GROUP = "imdList";
	private static final String BUS_OBJ_CD = "BUS_OBJ_CD";
	private static final String ACTIVITY_ID = "D1_ACTIVITY_ID";
	private static final String PROC_ROLE_FLG = "PROC_ROLE_FLG";
	private static final String PROCESSING_ROLE_NODE = "processingRole";
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	private static final String OUTBOUND_MSG_ID = "outboundMessageId";
	private static final String OUTBOUND_MSG_TYPE = "outboundMessageType";
	private static final String EXT_SYSTEM = "externalSystem";
	private static final String TRANS_TYPE_LOOKUP_BO = "D1-TransactionTypeLookup";
	private static final String VERSION = "version";
	private static final String EVT_DTTM = "eventDateTime";
	/**
	 * Transaction type used when the input's transaction type is blank.
	 */
	private static final String READ_DVC_NOTIF = "DEMAND RESET NOTIFICATION";
	/**
	 * Characteristic type under which the success log entry links the new outbound message.
	 */
	private static final String OUTBOUND_MSG_CHAR_TYPE = "F1OUTMSG";

	private SendDemResetNtfToExternalRequesterInputData inputData;
	private BusinessObject bo;
	private Activity activity;
	private BusinessObjectInstance boInstance;
	private ProcessingRoleLookup processingRole;
	private String imdListGroupName;
	private String activityId;
	private String requester;
	/**
	 * Stays null until an outbound message is added; the branch that logs a configured
	 * processing-method message returns this field unchanged.
	 */
	private OutboundMessage_Id outboundMessageId = null;
	private OutboundMessageType outboundMsgType;
	private String transactionType;
	private Element sendDetailGroup;
	private COTSInstanceNode imdListGroup;
	private ServiceProviderD1 serviceProvider;
	private String outboundMsgBO;
	private BigDecimal version;
	private String requesterTransactionId;
	private String measurementDestination;
	private String utilityDeviceIdentifierNumber;
	private String externalSystem = null;
	private DateTime eventDateTime;
	/**
	 * When true, the notification is built and handed back through the input data's send details,
	 * and no outbound message or log entry is created.
	 */
	private boolean skipSending;

	/**
	 * This method sends the Demand reset notification to the requester read from the activity's business object.
	 * 
	 */
	@Override
	public OutboundMessage_Id sendDemResetNtfToExternalRequester(
			SendDemResetNtfToExternalRequesterInputData sendDemResetNtfToExternalRequesterInputData) {
		// The input is kept in a field because setValuesFromInput reads from it and the
		// skip-sending path writes send details back into it.
		inputData = sendDemResetNtfToExternalRequesterInputData;
		// Get the values from input parameters to the local fields.
		setValuesFromInput();

		// Add errors for missing mandatory input parameters.
		validateInputParameters();

		// validateInputParameters reports a missing activity through addError before this
		// dereference.
		this.activityId = activity.getId().getIdValue();
		// Read all the data into BO Instance for the input business object
		boInstance = BusinessObjectInstance.create(this.bo.getId().getIdValue());
		// Only the activity id key is set; the dispatcher read fills in the remaining elements
		// read below.
		boInstance.set(ACTIVITY_ID_PATH, this.activityId);
		boInstance = BusinessObjectDispatcher.read(boInstance, true);

		// Read the IMD List group using the group Name.
		if (notBlank(imdListGroupName))
			try {
				// The group path comes from the input. If it cannot be resolved, an
				// invalid-group-name error is added, imdListGroup stays null and the IMD list is
				// not copied later.
				imdListGroup = boInstance.getGroupFromPath(imdListGroupName);
			} catch (Exception ex) {
				addError(MessageRepository.inputIMDListGroupNameIsInvalid());
			}

		this.requester = boInstance.getFieldAndMDForPath(REQUESTER_PATH).getXMLValue();
		this.measurementDestination = boInstance.getFieldAndMDForPath(MEASUREMENT_DESTINATION).getXMLValue();
		this.version = boInstance.getNumber(VERSION);
		// The requester transaction id is optional: if the path yields no field metadata it stays
		// null, and later it is only written when not blank.
		this.requesterTransactionId = isNull(boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID)) ? null
				: boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID).getXMLValue();
		this.utilityDeviceIdentifierNumber = boInstance.getFieldAndMDForPath(UTILITY_DVC_ID_NUM).getXMLValue();
		this.eventDateTime = boInstance.getDateTime(EVT_DTTM);

		// The requester value is used as the service provider id. Without a requester there is no
		// provider, the sender is an empty string and the processing method step is skipped.
		this.serviceProvider = isNull(this.requester) ? null
				: (ServiceProviderD1) new ServiceProviderD1_Id(this.requester).getEntity();
		// Create demand reset notification DA instance and populate data in it
		DataAreaInstance dataAreaInstance = DataAreaInstance.create(inputData.getDemandResetNotificationDA());

		COTSInstanceNode headerGroup = dataAreaInstance.getGroup(HEADER_GROUP);
		COTSInstanceNode transGroup = dataAreaInstance.getGroup(TRANS_GROUP);
		headerGroup.set(SENDER,(isNull(this.serviceProvider))? "" : this.serviceProvider.getProductExternalId());
		headerGroup.set(RECIPIENT, this.requester);
		// The transaction type is stored as an extended lookup value of the
		// D1-TransactionTypeLookup business object.
		transGroup.set(TRANS_TYPE,
				new ExtendedLookupValue_Id(new BusinessObject_Id(TRANS_TYPE_LOOKUP_BO), this.transactionType));

		// The transaction id is the activity id followed directly by the version, for example
		// activity "1234" with version 2 gives "12342".
		StringBuilder transactionId = new StringBuilder();
		transactionId.append(this.activityId);
		transactionId.append(this.version);
		transGroup.set(TRANS_ID, transactionId.toString());
		transGroup.set(REF_ID, this.activityId);
		if (notBlank(this.requesterTransactionId))
			transGroup.set(RQSTR_TRANS_ID, this.requesterTransactionId);
		transGroup.set(TRANS_DTTM, getSystemDateTime());
		transGroup.set(UTILITY_DVC_ID_NUM, this.utilityDeviceIdentifierNumber);
		transGroup.set(EVT_DTTM, this.eventDateTime);
		// The IMD list is copied only when the group was found and the measurement destination
		// equals one of the two calling edge application lookup values.
		if (notNull(this.imdListGroup) && (String.valueOf(MeasurementDestinationLookup.constants.CALLING_EDGE_APPLICATION)
				.equals(this.measurementDestination) || String
						.valueOf(MeasurementDestinationLookup.constants.CALLING_SUBSCRIBING_EDGE_APPLICATION)
						.equals(this.measurementDestination))) {
			// setContent replaces the children of the data area's imdList element with the
			// children of the business object group.
			transGroup.getGroup(IMD_LIST_GROUP).getElement().setContent(this.imdListGroup.getElement().content());
		}

		//Skip triggering Outbound message if skip send is 'true' and prepare SEND DETAILS and exit.
		if (this.skipSending) {
			// The send details are a new sendDetail root holding the data area's content; the
			// caller reads them from the input data, and null is returned since no message exists.
			Document document = Dom4JHelper.createDocument(SEND_DETAIL_GROUP);
			Element sendDetails = document.getRootElement();
			sendDetails.setContent(dataAreaInstance.getElement().content());
			this.inputData.setSendDetails(sendDetails);
			return null;
		}

		//Get the external system and outbound message type from Processing Method
		if (notNull(serviceProvider)) {
			ServiceProviderD1_Id serviceProviderId = isNull(this.serviceProvider) ? null : this.serviceProvider.getId();
			DetermineProcessingMethodAlgorithmOutputData processingMethodOutputData = getDetermineServiceProvidersAndMethods(
					serviceProviderId, this.processingRole);
			//populating external system only when serviceProvider is not null
			if (notNull(serviceProviderId)) {
				// The external system is the provider's notification external id; it goes on the
				// outbound message and is part of the profile key.
				ServiceProviderD1 serviceProviderD1 = (ServiceProviderD1) serviceProviderId.getEntity();
				if (notNull(serviceProviderD1))
					this.externalSystem = serviceProviderD1.getNotificationExternalId().getIdValue();
			}
			// A null result, when no processing method exists for the provider and role, ends the
			// call without sending, as does the noProcessing flag.
			if (isNull(processingMethodOutputData))
				return null;
			if (processingMethodOutputData.getNoProcessing().isTrue())
				return null;

			BigInteger msgCat = processingMethodOutputData.getMessageCategory();
			BigInteger msgNum = processingMethodOutputData.getMessageNumber();
			// ZERO.compareTo(x) == -1 means x is greater than zero, so both category and number
			// must be positive. In that case the configured message is logged on the activity
			// instead of sending; a category of 0 or a null number skips this branch.
			if (notNull(msgCat) && notNull(msgNum) && BigInteger.ZERO.compareTo(msgCat) == -1
					&& BigInteger.ZERO.compareTo(msgNum) == -1) {
				ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
				MessageParameters messageParameters = new MessageParameters();
				ServerMessage serverMessage = serverMessageFactory.createMessage(new MessageCategory_Id(msgCat),
						msgNum.intValue(), messageParameters);
				MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(),
						new Activity_Id(this.activityId).getEntity());
				// Add a New log Entry with the error occured.
				moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null);
				return this.outboundMessageId;
			}
			
			// The outbound message business object code comes from the message type's business
			// object, trimmed.
			this.outboundMsgType = processingMethodOutputData.getOutboundMessageType();
			if (notNull(this.outboundMsgType))
				this.outboundMsgBO = this.outboundMsgType.getBusinessObject().getId().getTrimmedValue();
		}

		// With no outbound message type there is nothing to send, so null is returned.
		if (isNull(this.outboundMsgType))
			return null;

		// The profile is keyed by outbound message type and external system; if no record exists,
		// fechOutboundProfile throws an ApplicationError.
		OutboundMessageProfile outboundMessageProfile = fechOutboundProfile();

		// When the profile's date-time format is XSD, the data area's date-times are converted in
		// place. A conversion failure is only logged, and the message goes out in its unconverted
		// form.
		if (outboundMessageProfile.getDateTimeFormat().isXsd()) {
			try {
				Document requestXMLDoc = dataAreaInstance.getDocument();
				OuafToXsdDateTimeConverter.convert(requestXMLDoc.getRootElement(),
						dataAreaInstance.getSchemaMD().getOwningSchema());
				dataAreaInstance.getDocument().setContent(requestXMLDoc.content());
			} catch (Exception e) {
				logger.info("unable to convert outbound message " + dataAreaInstance.getDocument().asXML() + " "
						+ e.getMessage());
			}
		}

		if (isBlankOrNull(this.outboundMsgBO))
			return null;

		// Create an Instance for the Outbound message BO and add input record to the message.
		BusinessObjectInstance outboundMsgBOInstance = BusinessObjectInstance.create(this.outboundMsgBO);

		outboundMsgBOInstance.set(OUTBOUND_MSG_TYPE, (BusinessEntity) this.outboundMsgType);
		outboundMsgBOInstance.set(EXT_SYSTEM, this.externalSystem);
		// The outbound message's sendDetail element receives the data area content, the same
		// content the skip-sending path returns.
		this.sendDetailGroup = outboundMsgBOInstance.getSingleRawElement(SEND_DETAIL_GROUP);
		this.sendDetailGroup.setContent(dataAreaInstance.getElement().content());

		// Add the outbound message and get the outbound message Id.
		outboundMsgBOInstance = BusinessObjectDispatcher.add(outboundMsgBOInstance);
		String msgId = outboundMsgBOInstance.getFieldAndMDForPath(OUTBOUND_MSG_ID).getXMLValue();
		this.outboundMessageId = new OutboundMessage_Id(msgId);

		// The log is written against the activity through the maintenance object of the input
		// business object.
		MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(),
				new Activity_Id(this.activityId).getEntity());

		// Create a Record for Successful completion in the Activity Log.
		MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		MessageParameters messageParameters = new MessageParameters();
		ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, 31802, messageParameters);

		CharacteristicType_Id charTypeId = new CharacteristicType_Id(OUTBOUND_MSG_CHAR_TYPE);
		CharacteristicType charType = (CharacteristicType) charTypeId.getEntity();
		moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null, charType,
				this.outboundMessageId.getEntity());
		return this.outboundMessageId;
	}

	/**
	 * 
	 * This method fetches outboundmessage profile
	 *          
	 * @return OutboundMessageProfile
	 * 
	 */
	private OutboundMessageProfile fechOutboundProfile() {
		// The profile id combines the outbound message type id and the external system as a
		// notification external id.
		final OutboundMessageProfile_Id outboundMessageProfileId = new OutboundMessageProfile_Id(this.outboundMsgType.getId(),
				new NotificationExternalId_Id(this.externalSystem));
		final OutboundMessageProfile outboundMessageProfile = (OutboundMessageProfile) outboundMessageProfileId.getEntity();

		if (outboundMessageProfile == null) {
			throw new ApplicationError(StandardMessages.recordNotFoundError((EntityId) outboundMessageProfileId));
		}
		return outboundMessageProfile;
	}
	/**
	 * 
	 * This method sets the values from input to the local fields for this algorithm to use it.
	 * 
	 */
	private void setValuesFromInput() {
		this.bo = this.inputData.getBo();
		this.activity = this.inputData.getActivity();
		this.processingRole = this.inputData.getProcessingRole();
		// A blank input transaction type falls back to "DEMAND RESET NOTIFICATION".
		this.transactionType = notBlank(this.inputData.getTransactionType()) ? this.inputData.getTransactionType()
				: READ_DVC_NOTIF;
		this.imdListGroupName = this.inputData.getImdListGroupName();
		this.skipSending = inputData.isSkipSending();
	}

	/**
	 * This method will validate all the mandatory parameters to populate the error in case any of it is blank.
	 * 
	 */
	private void validateInputParameters() {
		// Each missing mandatory input adds a fieldMissing error that names its column. The checks
		// are independent, so all three can be reported together.
		if (isNull(this.bo))
			addError(StandardMessages.fieldMissing(BUS_OBJ_CD));

		if (isNull(this.activity))
			addError(StandardMessages.fieldMissing(ACTIVITY_ID));

		if (isNull(this.processingRole))
			addError(StandardMessages.fieldMissing(PROC_ROLE_FLG));
	}

	/*
	 * Method to determine the processing method output for the service provider and processing role
	 */
	private DetermineProcessingMethodAlgorithmOutputData getDetermineServiceProvidersAndMethods(
			ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg) {
		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = null;
		// Create processingMethodId, get processing methode entity from id
		final ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if (isNull(processingMethodId))
			return detProcMethodOutput;
		// The processing method is keyed by service provider and processing role; when no entity
		// exists, the helper returns null.
		final ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId.getEntity();
		if (isNull(processingMethod))
			return detProcMethodOutput;

		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory
				.newInstance();
		// The algorithm input carries both the processing method's business object and that
		// business object read for this provider and role.
		detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());
		BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId, procRoleFlg,
				processingMethod);
		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);

		// The activity is passed as the only related object, with maintenance object D1-ACTIVITY
		// and the activity id as its first key value, so the processing method algorithm can
		// evaluate it.
		final List<RelatedObjectData> relObjectsList = new ArrayList<>();
		RelatedObjectData relatedObjData = RelatedObjectData.Factory.newInstance();
		final MaintenanceObject mo = (MaintenanceObject) new MaintenanceObject_Id(ACTIVITY_MO).getEntity();
		relatedObjData.setMo(mo);
		relatedObjData.setPk1Value(this.activityId);		
		relObjectsList.add(relatedObjData);
		detProcMethodInput.setRelatedObjects(relObjectsList);

		// Obtain the processing method output with the activity as related object
		detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);

		return detProcMethodOutput;
	}

	/**
	 * Reads the processing method's business object keyed by processing role and the trimmed
	 * service provider id, and logs at debug level how many milliseconds the read took.
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId,
			ProcessingRoleLookup procRoleFlg, ProcessingMethod processingMethod) {
		long startTime = System.currentTimeMillis();
		BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance
				.create(processingMethod.getBusinessObject().getId().getIdValue());
		processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
		processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId.getTrimmedValue());
		processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + processingMethodBoInstance.getSchemaName()
				+ ",in SendDemResetNtfToExternalRequester_Impl, Reason: To get transaction BO from Processing method. Time taken:"
				+ (endTime - startTime) + " ms");
		return processingMethodBoInstance;
	}
}
