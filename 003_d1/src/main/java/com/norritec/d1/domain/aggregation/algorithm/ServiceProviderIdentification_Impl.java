/*
 * Identifies the service provider (sender) on an incoming business object when it enters a status.
 * invoke first takes the instance handed in through setRequest, or reads it from the key given by
 * setBusinessObjectKey. It then reads the sender and external sender id and takes one of two
 * validation paths. Each failure writes an exception log entry on the instance's maintenance
 * object and sets the EXCEPTION transition condition. The document is fast-updated only when the
 * external id alone resolves to exactly one provider, whose id is written back into the sender
 * element.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.aggregation.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderIdentification_Impl extends
		ServiceProviderIdentification_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {
	private static final String SENDER_NODE = "sender";
	private static final String SENDER_EXTERNAL_ID_NODE = "externalSenderId";
	private static final String BO_STATUS_NODE = "boStatus";
	private static final String ERROR_ENCOUNTERED_NODE = "errorEncountered";
	private static final String MESSAGE_NUMBER_NODE = "messageNumber";
	private static final String USER_NODE = "user";
	private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
	private static final String LOG_DATE_TIME_NODE = "logDateTime";
	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
	private static final String MO_NODE = "mo";
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	private static final String LOGS_LIST_NODE = "logsList";
	private static final String LOGS_NODE = "logs";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String SEQUENCE_NODE = "sequence";
	private static final String MESSAGE_PARM_NODE = "messageParm";
	private static final String DVC_EVT_MO = "D1-DVCEVENT";

	private static final Logger logger = LoggerFactory
			.getLogger(ServiceProviderIdentification_Impl.class);

	/**
	 * The sender values and their populated flags are filled by initializeMemberVariables on each
	 * invoke, so they are valid only after that call.
	 */
	private String strSender = "";
	private String strExternalSenderId = "";
	private boolean isSenderPopulated = false;
	private boolean isExternalSenderPopulated = false;
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectStatusCode nextStatus = null;
	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	private List srvcPrvdIdList;
	/**
	 * Set by every validation branch except the single-match lookup, and checked by invoke to
	 * decide whether the document is written back.
	 */
	private boolean isExit = false;
	private int intErrSequence = 0;
	private COTSInstanceNode processDataGroup = null;
	private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
	private static final String ACTIVITY_ID = "activityId";

	@Override
	public void invoke() {
		// If neither setRequest nor the key lookup yields an instance, the method returns before
		// any field is read, so nothing is logged or updated.
		populateInputBusinessObjectInstance();
		// Check if the input data business object instance is blank,if so
		// return without updating
		if (isNull(inputBusinessObjectInstance)) {
			return;
		}

		// initialize required member variables
		initializeMemberVariables();

		// A non-blank external sender id takes precedence, so a sender given alone goes through
		// validateSender instead.
		if (isExternalSenderPopulated) {
			validateExternalSender();
		} else {

			validateSender();

		}

		// Tracing the branches, only external id set plus sender blank plus exactly one matching
		// provider leaves isExit false; every other case returns without saving.
		if (!isExit) {
			BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance
					.getDocument());
		}
	}

	// Populate the business object instance for incoming Data business object

	private void populateInputBusinessObjectInstance() {
		// Without both a business object and a key there is nothing to read, so an instance
		// supplied earlier through setRequest is kept as is.
		if (isNull(inputBusinessObject)
				|| isNull(inputBusinessObjectKey)) {
			return;
		} else if (isNull(inputBusinessObjectInstance)) {

			long startTime = System.currentTimeMillis();

			// The read runs only when no instance was injected, so a request set by the framework
			// is never replaced by a fresh read.
			inputBusinessObjectInstance = BusinessObjectDispatcher.read(
					inputBusinessObjectKey, true);
			long endTime = System.currentTimeMillis();
			// Logs the schema name and the read time in milliseconds, measured with the wall clock
			// around the read.
			logger.debug("Reading BO:"
					+ inputBusinessObjectInstance.getSchemaName()
					+ ",in ServiceProviderIdentification_Impl. Time taken:"
					+ (endTime - startTime) + " ms");
		}

	}

	private void initializeMemberVariables() {
		strSender = inputBusinessObjectInstance.getString(SENDER_NODE);
		strExternalSenderId = inputBusinessObjectInstance
				.getString(SENDER_EXTERNAL_ID_NODE);

		// isBlankOrNull treats both a missing element and an empty string as not populated.
		if (isBlankOrNull(strSender))
			isSenderPopulated = false;
		else
			isSenderPopulated = true;

		if (isBlankOrNull(strExternalSenderId))
			isExternalSenderPopulated = false;
		else
			isExternalSenderPopulated = true;
	}

	private void validateSenderAndExternalSender() {
		// When no provider exists for the sender id, the entity is null and the reference id
		// becomes null, so the equals test below fails and the mismatch error is logged.
		ServiceProviderD1_Id senderId = new ServiceProviderD1_Id(strSender);
		ServiceProviderD1 sender = senderId.getEntity();
		String senderExternalRefId = isNull(sender) ? null : sender.getSprExtRefId();

		// strExternalSenderId is non-blank on this path, so calling equals on it is safe even when
		// the provider's reference id is null.
		if (strExternalSenderId.equals(senderExternalRefId)) {
			// service provider identified
			logger.info("@@ validateSenderAndExternalSender : identified : l"
					+ strExternalSenderId);
			// A match needs no change to the document, so the method exits without updating, just
			// as the mismatch branch does.
			isExit = true;
		} else {
			setErrorAndCreateLog(
					MessageRepository.externalSenderIdDoesnotMatch(strSender,
							strExternalSenderId),
					LogEntryTypeLookup.constants.EXCEPTION);
			isExit = true;
		}
	}

	private void validateExternalSender() {
		// Both ids given means they must agree; only the external id given means the sender has to
		// be looked up from it.
		if (isSenderPopulated) {
			validateSenderAndExternalSender();
		} else {
			determineAndSetSender();
		}
	}

	private void validateSender() {
		// A sender given without an external id is checked only for existence, and a missing
		// provider is only logged, not turned into an error; either way the method exits without
		// updating.
		if (isSenderPopulated) {
			ServiceProviderD1_Id serviceProvider = new ServiceProviderD1_Id(
					strSender);
			if (isNull(serviceProvider)
					|| isNull(serviceProvider.getEntity())) {
				logger.info("@@ validateSender : isSenderPopulated = true, but serviceProvider == null");
			}
			isExit = true;
		}
		// sender is not populated neither external Ref is populated
		if (!isSenderPopulated) {
			setErrorAndCreateLog(
					MessageRepository.eitherSenderOrExternalSenderMustBeProvided(),
					LogEntryTypeLookup.constants.EXCEPTION);
			logger.info("@@ validateSender : isSenderPopulated = false");
			isExit = true;
			return;
		}
	}

	private void determineAndSetSender() {

		// The empty list is replaced at once by the query result, so the size checks below always
		// see the search outcome.
		srvcPrvdIdList = new ArrayList();
		// Search for service provider using ExternalSenderId
		srvcPrvdIdList = searchForServiceProviders(strExternalSenderId);

		// Zero and several matches are both errors, and only a unique external reference id
		// identifies a sender.
		if (srvcPrvdIdList.size() == 0) {
			// Service provider not found
			setErrorAndCreateLog(
					MessageRepository.serviceProviderNotFound(strExternalSenderId),
					LogEntryTypeLookup.constants.EXCEPTION);
			isExit = true;
		} else if (srvcPrvdIdList.size() == 1) {
			// One service provider found
			ServiceProviderD1_Id srvcPrvdId = (ServiceProviderD1_Id) srvcPrvdIdList
					.get(0);
			strSender = srvcPrvdId.getIdValue();
			// Writes the found id into the sender element, and invoke then persists it with
			// fastUpdate; for example, one provider SP1 matching external id X sets sender to SP1.
			inputBusinessObjectInstance.set(SENDER_NODE, strSender);
			logger.info("@@ External Sender : "+strExternalSenderId+"; Service Provider Obtained from Service Provider Ext Ref Id :"+strSender);

		} else if (srvcPrvdIdList.size() > 1) {
			// found more than one SP, so error
			setErrorAndCreateLog(
					MessageRepository.moreThanOneSenderFound(strExternalSenderId),
					LogEntryTypeLookup.constants.EXCEPTION);
			isExit = true;
		}
	}

	private BigDecimal getMessageCategory() {
		return new BigDecimal(11801);
	}

	private void setErrorAndCreateLog(ServerMessage message,
			LogEntryTypeLookup logEntryTypeLookup) {

		// The log entry goes on the maintenance object of the instance's own business object.
		MaintenanceObject mo = inputBusinessObjectInstance
				.getBusinessObject().getMaintenanceObject();
		
		// The activity id is read from the instance's activityId element, and its entity is passed
		// to the log helper together with the maintenance object.
		String activityId = inputBusinessObjectInstance.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();
		MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(mo,new Activity_Id(activityId).getEntity());
		
		moLogHelper.addLogEntry(logEntryTypeLookup, message, null);
		logger.info("@@ Service Provider Identification Error : '"+message.getMessageText()+"'");
		// Tells the framework to follow the exception transition; getNextStatusCondition returns
		// this value.
		nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;

	}

	/**
	 * Stays null unless setErrorAndCreateLog runs, so a successful or silent exit leaves the
	 * transition condition unset.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	private List searchForServiceProviders(String srvcPrvdExtRefId) {
		// Matches providers whose external reference id equals the given value exactly, and
		// returns only their ids as ServiceProviderD1_Id objects, cast in determineAndSetSender.
		Query querySrvcPrvd = createQuery("from ServiceProviderD1 srvcPrvd where srvcPrvd.sprExtRefId=:srvcPrvdExtRefId");
		querySrvcPrvd.bindStringProperty("srvcPrvdExtRefId",
				ServiceProviderD1.properties.sprExtRefId, srvcPrvdExtRefId);
		querySrvcPrvd.addResult("ServiceProviderD1_Id", "srvcPrvd.id");
		return querySrvcPrvd.list();
	}

	private void setErrorEncounteredFlag(BusinessObjectInstance transBO,
			boolean isError) {

		if (isError) {
			processDataGroup.set(ERROR_ENCOUNTERED_NODE,
					ErrorEncounteredLookup.constants.YES);
		} else {
			processDataGroup.set(ERROR_ENCOUNTERED_NODE,
					ErrorEncounteredLookup.constants.NO);
		}
	}

	@Override
	public BusinessObjectInstance getRequest() {
		return inputBusinessObjectInstance;
	}

	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		// Writes the same field as setInputBusinessObjectActionLookup, so whichever is called last
		// wins.
		this.inputBusinessObjectActionLookup = businessObjectActionLookup;

	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		// An instance set here makes populateInputBusinessObjectInstance skip its read.
		this.inputBusinessObjectInstance = businessObjectInstance;

	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// nextStatus is never assigned in this class, so this returns null and the transition
		// depends only on getNextStatusCondition.
		return this.nextStatus;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return this.nextStatusCondition;
	}

	@Override
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
		return inputBusinessObjectActionLookup;
	}

	@Override
	public void setInputBusinessObjectActionLookup(
			BusinessObjectActionLookup inputBusinessObjectActionLookup) {
		this.inputBusinessObjectActionLookup = inputBusinessObjectActionLookup;

	}

	@Override
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey) {
		this.inputBusinessObjectKey = businessObjectKey;

	}
}
