/*
 * Runs when a business object enters a status and sends a failure response for an activity to the
 * service provider named as its requester. The framework sets the business object and instance
 * key, then calls invoke. invoke reads the activity and asks the requester's fail-response
 * processing method what to do. Depending on that answer it stops, writes a log entry, or builds a
 * fail-response data area, wraps it in a new outbound message and logs that message's id on the
 * activity. The private helpers read fields that invoke fills earlier, so they only work in
 * invoke's order.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.CompositeId;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.outboundMessage.outboundMessage.OutboundMessage_Id;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.workflow.notificationExternalId.OutboundMessageProfile;
import com.norritec.base.domain.workflow.notificationExternalId.OutboundMessageProfile_Id;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.base.support.context.ContainerRegisteredEntityData;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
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
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Enter-status algorithm: the two setters must run before invoke. Every other field is filled
 * inside invoke or its helpers and is overwritten on the next invoke.
 */
public class SendFailResponseToExternalRequesterAlgComp_Impl
		extends
			SendFailResponseToExternalRequesterAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	private final static Logger logger = LoggerFactory.getLogger(SendFailResponseToExternalRequesterAlgComp_Impl.class);
	/**
	 * Paths read from the triggering business object instance in invoke.
	 */
	private final static String ACTIVITY_ID = "activityId";
	private final static String PARENT_ACTIVITY_ID = "parentActivityId";
	private final static String REQUESTER_PATH = "requester";
	// maintenance object - d1-activity
	private final static String ACTIVITY_MO = "D1-ACTIVITY";
	// data area group names
	// transaction group
	private final static String TRANS_GROUP = "transaction";
	/**
	 * Field names inside the header and transaction groups of the fail data area.
	 */
	private final static String HEADER_GROUP = "header";
	private final static String SENDER = "sender";
	private final static String RECIPIENT = "recipient";
	private final static String TRANS_TYPE = "transactionType";
	private final static String TRANS_ID = "transactionId";
	private final static String REF_ID = "referenceId";
	private final static String RQSTR_TRANS_ID = "requesterTransactionId";
	private final static String TRANS_DTTM = "transactionDateTime";
	private final static String UTILITY_DVC_ID_NUM = "utilityDeviceIdentifierNumber";
	/**
	 * Raw element of the outbound message business object that receives the finished data area
	 * content.
	 */
	private final static String SEND_DETAIL_GROUP = "sendDetail";
	private final static String PROCESSING_ROLE_NODE = "processingRole";
	private final static String SERVICE_PROVIDER_NODE = "serviceProvider";
	/**
	 * Data area whose header and transaction groups make up the outbound message body.
	 */
	private final static String FAIL_DATA_AREA = "D1-FailResponse";
	private final static String OUTBOUND_MSG_TYPE = "outboundMessageType";
	private final static String EXT_SYSTEM = "externalSystem";
	/**
	 * Business object paired with the transaction type to form an extended lookup value.
	 */
	private final static String TRANS_TYPE_LOOKUP_BO = "D1-TransactionTypeLookup";
	private final static String VERSION = "version";
	/**
	 * Element names of each entry in the message list. SEQUENCE is also the result alias and sort
	 * key in the log parameter query.
	 */
	private final static String MESSAGE_LIST = "message";
	private final static String SEQUENCE = "sequence";
	private final static String CODE = "code";
	private final static String DESCRIPTION = "description";
	private final static String EXPLANATION = "explanation";

	/**
	 * Transaction type used when getTransactionType returns null.
	 */
	private final static String FAIL = "FAIL";
	/**
	 * Candidate property names on the log parameter table; getMessagePropertyName tries
	 * MSG_PARM_VAL first.
	 */
	private final static String MSG_PARM = "messageParameter";
	private final static String MSG_PARM_VAL = "messageParameterValue";
	/**
	 * Business service that turns a message category, number and parameters into expanded text.
	 */
	private final static String EXPANDED_MSG_BS = "F1-ReturnMessage";
	private final static String STATUS_REASON = "statusReason";

	// character type to add log with outbound message
	private final static String OUTBOUND_MSG_CHAR_TYPE = "F1OUTMSG";

	/**
	 * Path read from the added outbound message to get its generated id.
	 */
	private final static String OUTBOUND_MSG_ID = "outboundMessageId";

	/**
	 * Its maintenance object supplies the log helper target and the log table metadata.
	 */
	private BusinessObject bo;

	private BusinessObjectInstance boInstance;

	private BusinessObjectInstanceKey boInstanceKey;

	private String activityId;

	private String parentActivityId;

	private String requester;

	private ProcessingRoleLookup processingRole;

	private ServiceProviderD1 serviceProvider;

	private OutboundMessageType outboundMsgType;

	/**
	 * Set from the outbound message instance before the data area is filled, then given the data
	 * area content just before the add.
	 */
	private Element sendDetailGroup;

	private String transactionType;

	private String outboundMsgBO;

	/**
	 * Appended to the activity id to form the transaction id.
	 */
	private BigDecimal version;
	private String requesterTransactionId;// requestr-trans-id
	private String utilityDeviceIdentifierNumber;
	/**
	 * Category and number of the latest exception log entry. retrieveMaintenanceObjectLog sets
	 * them and retrieveExpandedMessage reads them.
	 */
	private MessageCategory messageCategory;
	private BigInteger messageNumber;
	/**
	 * Either MSG_PARM_VAL or MSG_PARM, whichever the log parameter table defines.
	 */
	private String messageParameterName;
	/**
	 * Replaced with a new empty list on each call to retrieveMaintenanceObjectLog, so parameters
	 * from an earlier run are not reused.
	 */
	private List<String> messageParms;
	/**
	 * Message category and number returned by the processing method, not those from the log.
	 */
	private BigInteger msgCat;
	private BigInteger msgNum;
	private String statusReason;
	/**
	 * Set in createLogEntry from the added outbound message and attached to the log entry.
	 */
	private OutboundMessage_Id outboundMessageId;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null; // not needed for Enter algorithms
	}

	/**
	 * Like getNextStatus, this supplies no transition condition.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false; // not needed for enter algorithm
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.boInstanceKey = boRequest;

	}

	@Override
	public void invoke() {
		// Reads the instance for the key passed to setBusinessObjectKey; every value below comes
		// from this read.
		this.boInstance = BusinessObjectDispatcher.read(this.boInstanceKey,
				true);
		this.activityId = boInstance
				.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();
		// Optional paths are checked before getXMLValue is called, so a missing node becomes null
		// instead of being dereferenced.
		this.parentActivityId = isNull(boInstance.getFieldAndMDForPath(PARENT_ACTIVITY_ID)) ? null:boInstance
				.getFieldAndMDForPath(PARENT_ACTIVITY_ID).getXMLValue();
		this.requester = boInstance
				.getFieldAndMDForPath(REQUESTER_PATH).getXMLValue();
		this.version = boInstance.getNumber(VERSION);
		this.requesterTransactionId = isNull(boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID)) ? null :boInstance.getFieldAndMDForPath(RQSTR_TRANS_ID)
				.getXMLValue();
		// The device identifier is read only when the schema declares that field, so schemas
		// without it leave the value null.
		this.utilityDeviceIdentifierNumber = isNull(boInstance.getSchemaMD().getFieldNamed(
				UTILITY_DVC_ID_NUM)) ? null : boInstance.getFieldAndMDForPath(UTILITY_DVC_ID_NUM)
				.getXMLValue();
		this.statusReason = boInstance.getFieldAndMDForPath(STATUS_REASON).getXMLValue();

		// do not proceed if requester is blank or this child request
		if (isBlankOrNull(this.requester) || notBlank(this.parentActivityId)) {
			return;
		}
		// service provider - requester
		this.serviceProvider = (ServiceProviderD1) new ServiceProviderD1_Id(
				this.requester).getEntity();

		// load processing role from constants
		this.processingRole = ProcessingRoleLookup.constants.FAIL_RESPONSE;

		// determine the processing method for the requester and processing role
		DetermineProcessingMethodAlgorithmOutputData processingMethodOutputData = getDetermineServiceProvidersAndMethods(
				this.serviceProvider.getId(), this.processingRole);

		// exit if detProcMethodBO is null
		if (isNull(processingMethodOutputData)) {
			return;
		}

		// exit if detProcMethodBO is set to no processing
		if (processingMethodOutputData.getNoProcessing().isTrue()) {
			return;
		}

		// exit if message cat and message number is not null and positive
		// create log entry with the given message category and message number
		this.msgCat = processingMethodOutputData.getMessageCategory();
		this.msgNum = processingMethodOutputData.getMessageNumber();
		// Both values must be non-null and greater than zero, because compareTo returns -1 when
		// zero is smaller. For example, category 0 with number 5 fails the test and the code goes
		// on to the outbound message path. When the test passes, a system log entry with no
		// parameters is written and no message is sent.
		if (notNull(msgCat) && notNull(msgNum)
				&& BigInteger.ZERO.compareTo(msgCat) == -1
				&& BigInteger.ZERO.compareTo(msgNum) == -1) {

			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory
					.newInstance();
			MessageParameters messageParameters = new MessageParameters();
			ServerMessage serverMessage = serverMessageFactory
					.createMessage(new MessageCategory_Id(msgCat),
							msgNum.intValue(), messageParameters);

			// The log entry is attached to the activity through the triggering business object's
			// maintenance object.
			MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(
					this.bo.getMaintenanceObject(), new Activity_Id(
							this.activityId).getEntity());
			moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM,
					serverMessage, null);
			return;
		}

		// get outbound msg type
		this.outboundMsgType = processingMethodOutputData
				.getOutboundMessageType();

		// With no outbound message type, outboundMsgBO stays null and the notBlank check below
		// skips sending entirely.
		if (notNull(this.outboundMsgType)) {
			this.outboundMsgBO = this.outboundMsgType.getBusinessObject()
					.getId().getTrimmedValue();
		}

		// get BO - specified on outbound msg type
		// exit if outbound message bo is not specified
		if (notBlank(this.outboundMsgBO)) {
			DataAreaInstance dataAreaInstance = DataAreaInstance
					.create(FAIL_DATA_AREA);
			BusinessObjectInstance outboundMsgBOInstance = BusinessObjectInstance
					.create(this.outboundMsgBO);
			// The external system is the provider's notification external id, which is also a key
			// of the outbound message profile read later.
			outboundMsgBOInstance.set(OUTBOUND_MSG_TYPE,
					this.outboundMsgType);

			outboundMsgBOInstance.set(EXT_SYSTEM, this.serviceProvider
					.getNotificationExternalId().getIdValue());
			this.sendDetailGroup = outboundMsgBOInstance
					.getSingleRawElement(SEND_DETAIL_GROUP);

			// transaction type - defaults to FAIL when not set
			this.transactionType = isNull(getTransactionType()) ? FAIL
					: getTransactionType();
			// create header and transaction data area groups
			COTSInstanceNode headerGroup = dataAreaInstance
					.getGroup(HEADER_GROUP);
			COTSInstanceNode transGroup = dataAreaInstance
					.getGroup(TRANS_GROUP);

			// header group fields
			headerGroup.set(SENDER, this.serviceProvider.getProductExternalId());
			headerGroup.set(RECIPIENT, this.requester);

			// transaction group fields
			transGroup
					.set(TRANS_TYPE, new ExtendedLookupValue_Id(
							new BusinessObject_Id(TRANS_TYPE_LOOKUP_BO),
							this.transactionType));
			// The transaction id is the activity id followed by the version. For example, activity
			// "123" at version 4 gives "1234".
			StringBuilder transactionId = new StringBuilder();
			transactionId.append(this.activityId);
			transactionId.append(this.version);
			transGroup.set(TRANS_ID, transactionId.toString());
			transGroup.set(REF_ID, this.activityId);
			if (notBlank(this.requesterTransactionId)) {
				transGroup.set(RQSTR_TRANS_ID,
						this.requesterTransactionId);
			}

			// The transaction timestamp is the current system date and time, set before any XSD
			// conversion so it is converted too.
			transGroup.set(TRANS_DTTM, getSystemDateTime());

			if (notBlank(utilityDeviceIdentifierNumber)) {
				transGroup
						.set(UTILITY_DVC_ID_NUM,
								this.utilityDeviceIdentifierNumber);
			}
			// add message info
			COTSInstanceList messageList = transGroup.getList(MESSAGE_LIST);

			// A single message entry with sequence 1. Code and description are added only when a
			// status reason is present, and the description is that reason's language description.
			COTSInstanceListNode messageListNode = messageList.newChild();
			messageListNode.set(SEQUENCE, BigDecimal.ONE);
			if (notBlank(this.statusReason)) {
				messageListNode.set(CODE, this.statusReason);
				messageListNode
						.set(DESCRIPTION,
								((BusinessObjectStatusReason) new BusinessObjectStatusReason_Id(
										this.statusReason).getEntity())
										.fetchLanguageDescription());
			}

			// explanation from the latest exception log entry of the activity
			String explanation = retrieveExpandedMessage();
			if (notNull(explanation)) {
				messageListNode.set(EXPLANATION, explanation);
			}

			// Throws if no profile exists for this message type and external system, which stops
			// the add below.
			OutboundMessageProfile outboundMessageProfile = fechOutboundProfile();

			// For XSD formats, dates in the data area document are converted in place and the
			// content is written back. A failed conversion is only logged at info, and the
			// unconverted content is still sent.
			if (outboundMessageProfile.getDateTimeFormat().isXsd()) {
				try {
					Document requestXMLDoc = dataAreaInstance.getDocument();
					// Convert the date from OUAF format to xsd format
					OuafToXsdDateTimeConverter.convert(
							requestXMLDoc.getRootElement(),
							dataAreaInstance.getSchemaMD().getOwningSchema());
					dataAreaInstance.getDocument().setContent(
							requestXMLDoc.content());
				} catch (Exception e) {
					logger.info("unable to convert outbound message "
							+ dataAreaInstance.getDocument().asXML() + " "
							+ e.getMessage());
				}
			}
			// The data area content is moved into sendDetail. This must happen after all groups
			// and the conversion are done, or the outbound message would miss those values.
			this.sendDetailGroup.setContent(dataAreaInstance.getElement()
					.content());

			// Create Outbound Message
			outboundMsgBOInstance = BusinessObjectDispatcher
					.add(outboundMsgBOInstance);
			createLogEntry(outboundMsgBOInstance);

		}

	}

	/**
	 * The profile is keyed by outbound message type and the provider's notification external id.
	 * It is reached only when outboundMsgBO is non-blank, which requires outboundMsgType to be
	 * non-null. A missing profile raises a record-not-found ApplicationError.
	 */
	private OutboundMessageProfile fechOutboundProfile() {
		// Get outbound message profile
		OutboundMessageProfile_Id outboundMessageProfileId = new OutboundMessageProfile_Id(
				this.outboundMsgType.getId(),
				this.serviceProvider.getNotificationExternalId());
		OutboundMessageProfile outboundMessageProfile = (OutboundMessageProfile) outboundMessageProfileId
				.getEntity();
		if (outboundMessageProfile == null)
			throw new ApplicationError(
					StandardMessages.recordNotFoundError(outboundMessageProfileId));

		return outboundMessageProfile;
	}

	/**
	 * get d1 determine processing method algorithm output based on service
	 * provider and processing role flag
	 */
	private DetermineProcessingMethodAlgorithmOutputData getDetermineServiceProvidersAndMethods(
			ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg) {
		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = null;

		// get Processing method bo based on serviceProvider and processing role
		// flag
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(
				srvcPrvdrId, procRoleFlg);
		if (isNull(processingMethodId)) {
			return detProcMethodOutput;
		}

		// processingMethod
		ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId
				.getEntity();

		if (isNull(processingMethod)) {
			return detProcMethodOutput;
		}

		// set the processing method BO and its data in order to
		// determine processing method
		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory
				.newInstance();
		detProcMethodInput.setProcessingMethodBo(processingMethod
				.getBusinessObject());

		// get bo instance
		BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(
				srvcPrvdrId, procRoleFlg, processingMethod);
		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);

		// creating a list and passing related object on just activity
		List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relatedObjData = RelatedObjectData.Factory
				.newInstance();

		// The only related object is the current activity, given as the D1-ACTIVITY maintenance
		// object with the activity id as primary key value 1.
		MaintenanceObject mo = (MaintenanceObject) new MaintenanceObject_Id(
				ACTIVITY_MO).getEntity();
		relatedObjData.setMo(mo);
		relatedObjData.setPk1Value(this.activityId);
		relObjectsList.add(relatedObjData);

		detProcMethodInput.setRelatedObjects(relObjectsList);

		// invoke determine processing method based on input object
		detProcMethodOutput = processingMethod
				.determineProcessingMethod(detProcMethodInput);

		return detProcMethodOutput;
	}

	/**
	 * Fills the role and provider keys on a new instance of the processing method's business
	 * object, reads it, and logs the elapsed milliseconds at debug level.
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(
			ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg,
			ProcessingMethod processingMethod) {

		long startTime = System.currentTimeMillis();
		BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance
				.create(processingMethod.getBusinessObject().getId()
						.getIdValue());

		processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
		processingMethodBoInstance.set(SERVICE_PROVIDER_NODE,
				srvcPrvdrId.getTrimmedValue());

		// get instance of bo instance
		processingMethodBoInstance = BusinessObjectDispatcher
				.read(processingMethodBoInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"
				+ processingMethodBoInstance.getSchemaName()
				+ ",in SendFailResponseToExternalRequesterAlgComp_Impl (D1-FRER), Reason: To get transaction BO from Processing method. Time taken:"
				+ (endTime - startTime) + " ms");
		return processingMethodBoInstance;
	}

	/**
	 * Finds the newest EXCEPTION log entry of the activity and stores its category, number and
	 * parameter values in fields. Log and parameter entity names come from the triggering object's
	 * maintenance object metadata, so the query follows that object's log tables. Returns true
	 * only when such an entry exists.
	 */
	private boolean retrieveMaintenanceObjectLog() {
		boolean logEntryExists = false;
		this.messageParms = new ArrayList<String>();
		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
				.getMaintenanceObjectInfo(this.bo.getMaintenanceObject()
						.getId());
		this.messageParameterName = getMessagePropertyName(moInfo);
		// Entity names are capitalized because they are used as entity names in the FROM clauses.
		String logEntityName = StringUtilities.capitalizeFirst(moInfo
				.getLogTableMetaInfo().getEntityName());
		String logParamEntityName = StringUtilities.capitalizeFirst(moInfo
				.getLogParameterTableMetaInfo().getEntityName());
		String logTableEntityName = getParentPropertyName(moInfo
				.getLogParameterTableMetaInfo());

		StringBuilder logTableQueryString = new StringBuilder();
		logTableQueryString.append("FROM " + logEntityName + " log ");
		logTableQueryString.append("WHERE log.logEntryType = :logType ");
		logTableQueryString.append(" and log.id.activity.id = :activityId");
		Query logTableQuery = createQuery(logTableQueryString.toString());
		logTableQuery.bindId("activityId", new Activity_Id(this.activityId));
		logTableQuery.bindLookup("logType", LogEntryTypeLookup.constants.EXCEPTION);
		logTableQuery.addResult("log", "log");
		logTableQuery.addResult("messageCategory",
				"log.messageId.messageCategoryId");
		logTableQuery.addResult("messageNumber", "log.messageId.messageNumber");
		logTableQuery.addResult("logDateTime", "log.logDateTime");
		logTableQuery.addResult("retrievedBoState", "log.status");
		// Sorting by log time descending makes firstRow the most recent exception entry.
		logTableQuery.orderBy("logDateTime", -1);

		QueryResultRow row = (QueryResultRow) logTableQuery.firstRow();

		if (notNull(row)) {
			logEntryExists = true;
			MessageCategory_Id msgCatId = (MessageCategory_Id) row
					.get("messageCategory");
			this.messageCategory = (MessageCategory) msgCatId.getEntity();
			this.messageNumber = row.getInteger("messageNumber");

			if (notNull(this.messageParameterName)) {
				List<QueryResultRow> logParameters = retrieveLogParameters(row,
						logParamEntityName, logTableEntityName);
				// Parameter values are added in ascending sequence order, so list position matches
				// parameter number.
				for (QueryResultRow paramRow : logParameters) {
					this.messageParms
							.add((String) paramRow
									.get(this.messageParameterName));
				}
			}
		}

		return logEntryExists;
	}

	/**
	 * Prefers messageParameterValue, falls back to messageParameter, and raises a logged exception
	 * when the parameter table has neither property.
	 */
	private String getMessagePropertyName(MaintenanceObjectInfo theMoInfo) {

		// Get the property holder
		PropertyHolder parameterProperties = theMoInfo
				.getLogParameterTableMetaInfo().getPropertyHolder();
		Property property = parameterProperties
				.getProperty(MSG_PARM_VAL);
		if (notNull(property)) {
			return MSG_PARM_VAL;
		}
		// Fall back to the messageParameter property
		property = parameterProperties.getProperty(MSG_PARM);
		if (isNull(property)) {
			throw LoggedException
					.raised(logger,
							"Could not discover the message parameter value property name for "
									+ theMoInfo.getId());
		}
		return MSG_PARM;
	}

	/**
	 * Gets the parent link name of the log parameter entity by reading the static NULL id of its
	 * id class through reflection. The id must be composite with exactly one many-to-one property.
	 * A trailing "Id" is removed, so "parentLogId" becomes "parentLog" and "log" stays as is.
	 * Reflection and cast failures are wrapped in a logged exception.
	 */
	private String getParentPropertyName(
			ContainerRegisteredEntityData<?> metaInfo) {
		Class<? extends Id> idClass = metaInfo.getIdClass();
		try {
			Field field = idClass.getField("NULL");
			EntityId<?> id = (EntityId<?>) field.get(null);
			CompositeId compId = (CompositeId) id;
			String[] manyToOneProperties = compId.getManyToOneProperties();
			if (manyToOneProperties.length != 1) {
				throw LoggedException.raised(logger,
						"Unable to find parent property name for " + id);
			}

			String property = manyToOneProperties[0];
			if (!property.endsWith("Id")) {
				return property;
			}
			return property.substring(0, property.length() - 2);
		} catch (Exception e) {
			throw LoggedException.wrap(logger,
					"Error while triyng to get the log parent property name ",
					e);
		}
	}

	/**
	 * Selects the parameter rows whose parent link equals the given log entity, returning the
	 * resolved value property and the sequence sorted ascending.
	 */
	private List<QueryResultRow> retrieveLogParameters(QueryResultRow row,
			String logParamEntityName, String logTableEntityName) {
		StringBuilder logParamQueryString = new StringBuilder();
		logParamQueryString.append("FROM " + logParamEntityName + " param ");
		logParamQueryString.append("WHERE param.id." + logTableEntityName
				+ " = :log");
		Query<QueryResultRow> logParamQuery = createQuery(logParamQueryString
				.toString());
		logParamQuery.bindEntity("log", (BusinessEntity) row.get("log"));
		logParamQuery.addResult(this.messageParameterName, "param."
				+ this.messageParameterName);
		logParamQuery.addResult(SEQUENCE, "param.id.messageParameterSequence");
		logParamQuery.orderBy(SEQUENCE, 1);
		return logParamQuery.list();
	}

	/**
	 * Returns null when the activity has no exception log entry. Otherwise it runs the
	 * expand-message business service with the stored category, number and parameters and returns
	 * its expandedMessage output.
	 */
	private String retrieveExpandedMessage() {
		String msg = null;
		if (!retrieveMaintenanceObjectLog()) {
			return msg;
		}
		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create(EXPANDED_MSG_BS);
		COTSInstanceNode inputGroup = bsInstance
				.getGroup("input");

		// messageList input
		inputGroup.set("messageCategory",
				BigDecimal.valueOf(this.messageCategory.getId().getIdValue()
						.longValue()));
		inputGroup.set("messageNumber",
				BigDecimal.valueOf(this.messageNumber.longValue()));

		COTSInstanceNode messageParmsGroup = inputGroup
				.getGroup("messageParms");
		// With no parameters, neither the count nor any messageParm field is set.
		if (notNull(this.messageParms) && this.messageParms.size() > 0) {
			inputGroup.set("messageParmCollCount",
					BigDecimal.valueOf(this.messageParms.size()));
			// Parameter fields are numbered from 1. For example, three values fill messageParm1 to
			// messageParm3 and set messageParmCollCount to 3.
			int idx = 1;
			Iterator<String> drlKeyIter = this.messageParms.iterator();
			while (drlKeyIter.hasNext()) {
				String keyValue = drlKeyIter.next();
				COTSFieldDataAndMD element = (COTSFieldDataAndMD) messageParmsGroup
						.getFieldAndMD("messageParm" + idx);
				element.setValue(keyValue);
				idx++;
			}
		}
		bsInstance = (BusinessServiceInstance) BusinessServiceDispatcher
				.execute(bsInstance);
		COTSInstanceNode outputGroup = bsInstance
				.getGroup("output");
		msg = outputGroup.getString("expandedMessage");
		return msg;
	}

	/**
	 * Writes a system log entry on the activity with a fixed message and the F1OUTMSG
	 * characteristic type. The new outbound message entity is the characteristic value, which
	 * links the activity to the message just added.
	 */
	private void createLogEntry(BusinessObjectInstance outboundMsgBOInstance) {
		MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(
				this.bo.getMaintenanceObject(), new Activity_Id(this.activityId)
						.getEntity());
		String sOutboundMsgId = outboundMsgBOInstance
				.getFieldAndMDForPath(OUTBOUND_MSG_ID).getXMLValue();

		this.outboundMessageId = new OutboundMessage_Id(sOutboundMsgId);

		MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801L));
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		MessageParameters messageParameters = new MessageParameters();
		ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId,
				11788, messageParameters);
		CharacteristicType_Id charTypeId = new CharacteristicType_Id (OUTBOUND_MSG_CHAR_TYPE);
		CharacteristicType charType = (CharacteristicType) charTypeId.getEntity();
		
		moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM,
				serverMessage, null, charType, outboundMessageId.getEntity());
	}

}
