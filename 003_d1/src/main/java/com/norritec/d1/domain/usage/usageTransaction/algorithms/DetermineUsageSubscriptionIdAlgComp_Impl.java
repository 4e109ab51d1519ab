/*
 * Before a usage transaction request is processed, fills in its usage subscription id from an
 * external id when only the external id is given. invoke reads the request and action stored by
 * setRequest and setAction. It skips requests already flagged in error, delete actions and
 * requests that already carry a status. Otherwise it accepts a given usId, or looks the external
 * id up in UsageSubscriptionIdentifier rows, using the identifier type configured for the
 * transaction's external system in the seeder sync master config BO, or the external id type when
 * none is found. Each failure appends a numbered log entry and a terminating exception to the same
 * request and sets its error flag.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.lookup.LookupField_Id;
import com.norritec.base.domain.common.lookup.LookupValue;
import com.norritec.base.domain.common.lookup.LookupValue_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.Iterator;
import java.util.List;

public class DetermineUsageSubscriptionIdAlgComp_Impl extends
		DetermineUsageSubscriptionIdAlgComp_Gen implements
		PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * Names of elements read from or written to the request instance and the config BO; some names
	 * share a value, such as BO_STATUS and BO_STATUS_NODE, or MO and MO_NODE.
	 */
	private static final String USAGE_SUBSCRIPTION_ID = "usId";
	private static final String USAGE_SUBSCRIPTION_EXTERNAL_ID = "usExternalId";
	private static final String BO_STATUS = "boStatus";
	// logs node
	private static final String MESSAGE_NUMBER_NODE = "messageNumber";
	private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
	private static final String USER_NODE = "user";
	private static final String BO_STATUS_NODE = "boStatus";
	private static final String LOG_DATE_TIME_NODE = "logDateTime";
	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	private static final String LOGS_LIST_NODE = "logsList";
	private static final String LOGS_NODE = "logs";
	private static final String MO_NODE = "mo";
	private static final String SEQUENCE_NODE = "sequence";
	private static final String MESSAGE_PARM_NODE = "messageParm";
	private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";
	// Seeder Sync Request Constants
	private static final String SEEDER_SYNC_REQ_MASTER_CONFIG = "D1-SeederSyncMasterConfig";
	private static final String PATH_UT_EXCEPTIONS_GRP = "exceptions";
	private static final String PATH_UT_EXCEPTIONS_LIST = "exceptionsList";
	private static final String PATH_UT_EXCEPTIONS_SEVERITY = "exceptionSeverity";
	private static final String PATH_MESSAGE_PARM_GRP = "messageParameters";
	private static final String PATH_MESSAGE_PARM_LIST = "messageParametersList";
	private static final String PATH_MESSAGE_PARM_PARAMETER = "parameter";
	private static final String PATH_MESSAGE_PARM_PARAMETER_TYPE = "parameterType";
	private static final String EXTERNAL_SYSTEM = "externalSystem";
	private static final String EXTERNAL_SYSTEM_GROUP = "externalSystem";
	private static final String EXTERNAL_SYSTEM_LIST = "externalSystemList";
	private static final String SYNC_BO_MAPPING_GROUP = "syncBoMapping";
	private static final String SYNC_BO_MAPPING_LIST = "syncBoMappingList";
	private static final String MO = "mo";
	private static final String BO = "bo";
	private static final String KEY_MAPPING_GROUP = "keyMapping";
	private static final String IDENTIFIER_TYPE = "identifierType";
	
	/**
	 * US_MO is the mo code matched in the sync BO mappings of the config; USAGE_TRANSACTION_MO is
	 * written as the mo of every new log entry.
	 */
	private static final String US_MO = "D1-US";
	private static final String USAGE_TRANSACTION_MO = "D1-USAGETRAN";

	/**
	 * Running sequence number for new log and exception entries; it keeps its value between calls
	 * on the same instance.
	 */
	private int intErrSequence = 0;
	/**
	 * Set by setRequest and edited in place by invoke and the helpers, so getRequest hands back
	 * the same instance with usId, the error flag, logs and exceptions as written.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;

	@Override
	public BusinessObjectInstance getRequest() {
		return inputBusinessObjectInstance;
	}

	/**
	 * The algorithm never proposes a status change: next status and its condition are null and
	 * default next status is false, so its only effect is on the request contents.
	 */
	@Override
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
	 * The business object is not kept; all work is done on the request given to setRequest.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {

	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		this.inputBusinessObjectInstance = businessObjectInstance;
	}

	/**
	 * Stored by setAction and checked by invoke; a null action is treated like any action other
	 * than delete.
	 */
	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;
	@Override
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
		return inputBusinessObjectActionLookup;
	}

	@Override
	public void setAction(BusinessObjectActionLookup actionLookup) {
		inputBusinessObjectActionLookup = actionLookup;
	}

	@Override
	public void invoke() {

		// Every error path below sets this flag to YES, so a request that already failed passes
		// through untouched on later calls.
		ErrorEncounteredLookup errEnctrdFlg = this
				.getErrorEncounteredFlag(inputBusinessObjectInstance);

		// If Error Flag is Y then don't do any processing
		if (notNull(errEnctrdFlg) && errEnctrdFlg.isYes()) {
			return;
		}
		// If the action is delete, don't do anything
		if (notNull(inputBusinessObjectActionLookup)
				&& inputBusinessObjectActionLookup.isDelete()) {
			return;
		}

		String boStatusString = inputBusinessObjectInstance
				.getString(BO_STATUS);
		// Only a request with a blank boStatus continues; once a status is present, the usage
		// subscription is left as it is.
		if (notBlank(boStatusString)) {
			return;
		}

		// Start the error sequence after the existing log entries
		this.initializeErrorSequence();

		// At least one of the identifiers must be provided
		String usageSubscriptionId = inputBusinessObjectInstance
				.getString(USAGE_SUBSCRIPTION_ID);
		String usageSubscriptionExtId = inputBusinessObjectInstance
				.getString(USAGE_SUBSCRIPTION_EXTERNAL_ID);
		// Get External System from transaction
		String externalSystem = inputBusinessObjectInstance
				.getString(EXTERNAL_SYSTEM);
		
		// Either id is enough: a given usId skips the lookup below, and the external id is used
		// only when usId is blank. With both blank, message 10462 is logged with no parameters and
		// the call ends.
		if (isBlankOrNull(usageSubscriptionId) && isBlankOrNull(usageSubscriptionExtId)) {
			// Report an Error - US Id is Required
			this.setErrorAndCreateLog(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10462), null);
			inputBusinessObjectInstance.set(IS_ERROR_ENCOUNTERED_NODE,
					ErrorEncounteredLookup.constants.YES);
			return;
		}

		// Find the US Identifier Type to query on from the Seeder Sync Req
		// Master Config with the passed in External System
		String usIdentifierType = null;
		// Without an external system no config read happens and usIdentifierType stays null, which
		// selects the external id type in the query below.
		if (notNull(externalSystem)) {
			usIdentifierType = this.determineUSIdentifierTypeFromSeederSyncMasterConfiguration(externalSystem);
		}

		// Resolve the US Id from the External Id
		if (isBlankOrNull(usageSubscriptionId)) {
			// query the table with the passed in External Id and get the US
			// Internal Id
			StringBuilder queryString = new StringBuilder(
					"From UsageSubscriptionIdentifier usId ");
			// Rows must match on both identifier type and value; addResult below makes each row
			// yield the id of the owning usage subscription, so the list holds one entry per
			// matching identifier.
			queryString
					.append(" WHERE usId.id.usageSubscriptionIdentifierType= :usageSubscriptionTypeFlag ");
			queryString.append(" and usId.idValue= :usageSubscriptionIdValue ");
			Query<UsageSubscription_Id> queryRow = createQuery(queryString
					.toString());
			// If usIdentifierType is null, default to External Id
			if (notNull(usIdentifierType)) {
				// The configured string is used as a value of lookup field US_ID_TYPE_FLG; its
				// LookupValue entity is loaded and wrapped as a lookup to bind.
				queryRow.bindLookup("usageSubscriptionTypeFlag",
						LookupHelper
								.getLookupInstance((LookupValue) (new LookupValue_Id(
										new LookupField_Id(
												"US_ID_TYPE_FLG"), usIdentifierType)
										.getEntity())));
			} else {
				queryRow.bindLookup("usageSubscriptionTypeFlag",
						UsageSubscriptionIdentifierTypeLookup.constants.EXTERNAL_ID);
			}
			queryRow.bindStringProperty("usageSubscriptionIdValue",
					UsageSubscriptionIdentifier.properties.idValue,
					usageSubscriptionExtId);
			queryRow.addResult("usageSubscriptionId",
					"usId.id.usageSubscription.id");
			List<UsageSubscription_Id> usIdList = queryRow.list();

			// Zero rows and more than one row are both errors with the external id as the only
			// message parameter (10451 and 10452); only exactly one match fills usId.
			if (isNull(usIdList) || usIdList.size() == 0) {
				// Report an error - No Usage Subscription found for the ext Id	
	
				String[] msgParams = new String[1];
				msgParams[0] = usageSubscriptionExtId;
				this.setErrorAndCreateLog(inputBusinessObjectInstance,
						this.getMessageCategory(), new BigDecimal(10451),
						msgParams);
				inputBusinessObjectInstance.set(IS_ERROR_ENCOUNTERED_NODE,
						ErrorEncounteredLookup.constants.YES);
				return;
			}
			if (notNull(usIdList) && usIdList.size() > 1) {
				// Report an error - Mulitple Usage Subscriptions found for the ext Id
		
				String[] msgParams = new String[1];
				msgParams[0] = usageSubscriptionExtId;
				this.setErrorAndCreateLog(inputBusinessObjectInstance,
						this.getMessageCategory(), new BigDecimal(10452),
						msgParams);
				inputBusinessObjectInstance.set(IS_ERROR_ENCOUNTERED_NODE,
						ErrorEncounteredLookup.constants.YES);
				return;
			}

			// Writing the resolved id into usId lets later processing of the same request see it
			// as if it had been given.
			inputBusinessObjectInstance.set(USAGE_SUBSCRIPTION_ID, usIdList.get(0).getIdValue());
		}
	
	}

	// Method to find the Usage Subscription Identifier Type for the External System from the Seeder Sync BO
	private String determineUSIdentifierTypeFromSeederSyncMasterConfiguration(String externalSystem) {
		// Returns null when the config BO read gives null, when no external system entry matches,
		// or when no matching entry maps mo D1-US; the caller treats null as the external id type.
		String usIdentifierType = null;
		boolean usIdentifierTypeFound = false;

		// Read the BO D1-SeederSyncMasterConfig
		BusinessObjectInstance seederSyncReqMasterConfigBoInstance = BusinessObjectInstance
				.create(SEEDER_SYNC_REQ_MASTER_CONFIG);
		seederSyncReqMasterConfigBoInstance.set(BO, SEEDER_SYNC_REQ_MASTER_CONFIG);
		seederSyncReqMasterConfigBoInstance = BusinessObjectDispatcher
				.read(seederSyncReqMasterConfigBoInstance, true);

		if (notNull(seederSyncReqMasterConfigBoInstance)) {
			COTSInstanceNode externalSystemGroup = seederSyncReqMasterConfigBoInstance.getGroup(EXTERNAL_SYSTEM_GROUP);

			// Find the External System matching records
			COTSInstanceList externalSystemList = externalSystemGroup.getList(EXTERNAL_SYSTEM_LIST);
			Iterator<COTSInstanceListNode> externalSystemListItr = externalSystemList.iterator();
			// Entries are scanned in list order; the first entry whose externalSystem equals the
			// argument exactly and has a D1-US mapping wins. A matching entry without such a
			// mapping does not stop the scan, so a later entry for the same external system can
			// still supply the type.
			while (externalSystemListItr.hasNext()) {
				// Get Node
				COTSInstanceListNode externalSystemListNode = externalSystemListItr.next();
				// Get the external system in the current record
				String syncBoExternalSystem = externalSystemListNode.getXMLString(EXTERNAL_SYSTEM);
				// If the External System matches with the External System of the
				// Usage Transaction bo instance entity then proceed
				if (syncBoExternalSystem.equals(externalSystem)) {
					// Find the sync BO mapping for the US MO in that group.
					COTSInstanceNode syncBoMappingGroup = externalSystemListNode.getGroup(SYNC_BO_MAPPING_GROUP);
					COTSInstanceList syncBoMappingList = syncBoMappingGroup
							.getList(SYNC_BO_MAPPING_LIST);
					Iterator<COTSInstanceListNode> syncBoMappingListItr = syncBoMappingList
							.iterator();
					while (syncBoMappingListItr.hasNext()) {
						// Get Node
						COTSInstanceListNode syncBoMappingListNode = syncBoMappingListItr.next();
						String mo = syncBoMappingListNode.getXMLString(MO);
						// Only the first D1-US mapping in the entry is used; its keyMapping
						// identifierType is taken as is.
						if (mo.equals(US_MO)) {
							COTSInstanceNode keyMappingGroup = syncBoMappingListNode.getGroup(KEY_MAPPING_GROUP);
							usIdentifierType = keyMappingGroup
									.getXMLString(IDENTIFIER_TYPE);
							usIdentifierTypeFound = true;
							break;
						} // If the mo equals loop ends
					} // Sync BO Mapping List loop ends
				} // If the External System matches with that of the passed in loop ends

				// The flag carries the inner break out to this loop, since break only leaves the
				// mapping loop.
				if (usIdentifierTypeFound) {
					break;
				}
			} // External System List Loop Ends
		}
		return usIdentifierType;

	}

	/**
	 * Returns the isErrorEncountered lookup of the stored request; invoke treats a null result as
	 * no error.
	 */
	private ErrorEncounteredLookup getErrorEncounteredFlag(
			BusinessObjectInstance transBO) {
		return (ErrorEncounteredLookup) inputBusinessObjectInstance
				.getLookup(IS_ERROR_ENCOUNTERED_NODE);
	}

	/**
	 * Appends one entry to logs/logsList and one to exceptions/exceptionsList, both with the same
	 * sequence number, the given message category and number, and the parameters. The counter
	 * rises before use: after initializeErrorSequence counted 2 existing log entries, the first
	 * error gets sequence 3.
	 */
	private void setErrorAndCreateLog(BusinessObjectInstance transBO,
			BigDecimal msgCat, BigDecimal msgNbr, String[] parameters) {

		// Log error in the Logs Section
		COTSInstanceNode logsGroup = inputBusinessObjectInstance
				.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();
		COTSInstanceNode logEntryGroup = logsListChildNode
				.getGroup(LOGS_ENTRY_NODE);
		logEntryGroup.set(MO_NODE, USAGE_TRANSACTION_MO);
		intErrSequence++;
		logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(intErrSequence));
		logEntryGroup.set(LOG_ENTRY_TYPE_NODE,
				LogEntryTypeLookup.constants.SYSTEM);
		logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());
		// The log records the request's current boStatus and the session user id at the time of
		// the error.
		logEntryGroup.set(BO_STATUS_NODE,
				transBO.getString(BO_STATUS_NODE));
		String strUserId = SessionHolder.getSession().getRequestContext()
				.getUserId();
		logEntryGroup.set(USER_NODE, strUserId);
		logEntryGroup.set(MESSAGE_CATEGORY_NODE, msgCat);
		logEntryGroup.set(MESSAGE_NUMBER_NODE, msgNbr);

		// Log parameters go into numbered elements; with one parameter, the external id is set on
		// messageParm1.
		if (notNull(parameters)) {
			for (int i = 0; i < parameters.length; i++) {
				logEntryGroup.set(MESSAGE_PARM_NODE + (i + 1), parameters[i]);
			}
		}

		// Create Exceptions Entry
		COTSInstanceNode exceptionsGroup = inputBusinessObjectInstance
				.getGroup(PATH_UT_EXCEPTIONS_GRP);
		COTSInstanceList exceptionsListNode = exceptionsGroup
				.getList(PATH_UT_EXCEPTIONS_LIST);
		COTSInstanceListNode exceptionsListChildNode = exceptionsListNode
				.newChild();
		exceptionsListChildNode.set(SEQUENCE_NODE, new BigDecimal(
				intErrSequence));
		// Every exception written here has TERMINATE severity.
		exceptionsListChildNode.set(PATH_UT_EXCEPTIONS_SEVERITY,
				ExceptionSeverityLookup.constants.TERMINATE);
		exceptionsListChildNode.set(MESSAGE_CATEGORY_NODE, msgCat);
		exceptionsListChildNode.set(MESSAGE_NUMBER_NODE, msgNbr);

		// Set Message Parameters
		// if msg Parm is not null

		if (notNull(parameters)) {
			// Set message Parameteres
			COTSInstanceNode parmGrp = exceptionsListChildNode
					.getGroup(PATH_MESSAGE_PARM_GRP);
			COTSInstanceList parmList = parmGrp.getList(PATH_MESSAGE_PARM_LIST);
			// Exception parameters are separate list children whose sequence starts at 0, so one
			// parameter gives a single child with sequence 0 and type MESSAGE_PARAMETER.
			for (int i = 0; i < parameters.length; i++) {
				COTSInstanceListNode parm = parmList.newChild();
				parm.set(SEQUENCE_NODE, new BigDecimal(i));
				parm.set(PATH_MESSAGE_PARM_PARAMETER, parameters[i]);
				parm.set(PATH_MESSAGE_PARM_PARAMETER_TYPE,
						MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
			}
		}
	}

	/**
	 * Adds one to intErrSequence for each entry already in logs/logsList so that new entries are
	 * numbered after them. It adds to the current value rather than resetting it; the value starts
	 * at 0 on a new instance.
	 */
	private void initializeErrorSequence() {
		COTSInstanceNode logsGroup = inputBusinessObjectInstance
				.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		Iterator iter = logsListNode.iterator();
		while (iter.hasNext()) {
			iter.next();
			intErrSequence++;
		}
	}

	/**
	 * All messages raised by this algorithm use this one category.
	 */
	private BigDecimal getMessageCategory() {
		return new BigDecimal(11802);
	}

}
