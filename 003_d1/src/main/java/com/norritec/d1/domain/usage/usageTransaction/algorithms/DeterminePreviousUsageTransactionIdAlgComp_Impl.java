package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.List;

/**
 * Algorithm for determining the previous usage id based on external usage id.
 * If previous usage external Id is not blank and previous usage id is blank, then
 * retrieve usage Id based on external id.
 */
public class DeterminePreviousUsageTransactionIdAlgComp_Impl extends
	DeterminePreviousUsageTransactionIdAlgComp_Gen 
	implements PreprocessBusinessObjectRequestAlgorithmSpot {

	/*
	 * Start of constants for preventing duplicate string literals.
	 */
	private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";
	private static final String PREVIOUS_USAGE_ID = "previousUsageId";
	private static final String PREVIOUS_USAGE_EXTERNAL_ID = "previousUsageExternalId";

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
	private static final String D1_PREVIOUS_USAGE_ID = "previousUsageId";
	private static final String BO_STATUS = "boStatus";

	private static final String PATH_UT_EXCEPTIONS_GRP  = "exceptions";
	private static final String PATH_UT_EXCEPTIONS_LIST = "exceptionsList";
	private static final String PATH_UT_EXCEPTIONS_SEVERITY = "exceptionSeverity";
	
	private static final String PATH_MESSAGE_PARM_GRP  = "messageParameters";
	private static final String PATH_MESSAGE_PARM_LIST = "messageParametersList";
	private static final String PATH_MESSAGE_PARM_PARAMETER = "parameter";
	private static final String PATH_MESSAGE_PARM_PARAMETER_TYPE = "parameterType";	

	
	/** 
	 * Current BO status of the request.
	 */
	private String boStatusString = null;

	/**
	 * Usage Transaction maintenance object code.
	 */
	private static final String USAGE_TRANSACTION_MO = "D1-USAGETRAN";

	/**
	 * Sequence number of the error message is stored in integer format.
	 */
	private int intErrSequence = 0;

	/**
	 * The Input Business object has been referred.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;

	/**
	 * The Input Business Object Action Lookup has been referred.
	 */
	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;
	
	/**
	 * {@inheritDoc}
	 */
	public BusinessObjectInstance getRequest() {
		return inputBusinessObjectInstance;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		inputBusinessObjectInstance = businessObjectInstance;
	}

	/**
	 * {@inheritDoc}
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setBusinessObject(BusinessObject businessObject) {
	}

	/**
	 * {@inheritDoc}
	 */
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
		return inputBusinessObjectActionLookup;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		inputBusinessObjectActionLookup = businessObjectActionLookup;
	}

	/**
	 * Main method for invoking the algorithm logic.
	 */
	public void invoke() {
		// Don't process if exception occurred or delete action
		
		// Check for Error Encountered, yes - exit else continue processing
		ErrorEncounteredLookup errEnctrdFlg = getErrorEncounteredFlag(inputBusinessObjectInstance);
		
		// A null flag counts as no error; only an explicit yes skips the lookup.
		if (notNull(errEnctrdFlg)) {
			if ( errEnctrdFlg.isYes()) {
				return;
			}
		}
		
		// A null action is not treated as a delete, so processing goes on.
		if (notNull(inputBusinessObjectActionLookup)) {
			if (inputBusinessObjectActionLookup.isDelete()) {
				return;
			}
		}
		
		//Get the Current BO Status.
		boStatusString = inputBusinessObjectInstance.getString(BO_STATUS);

		// Only a request with no status yet is processed; once a status is set, the previous usage
		// id is left as it is.
		if (notBlank(boStatusString)) {
			// don't process if not initial (new) status
			return;
		}
		
		//Get the Last Sequence Number. Seed it so that next number can be
		//generated during exception.
	    initializeErrorSequence();
	    	    
		// The error sequence is seeded before this point, so any log entry added below continues
		// after the entries already on the request.
		String previousUsageExternalId = inputBusinessObjectInstance.getString(PREVIOUS_USAGE_EXTERNAL_ID);
		String previousUsageId = inputBusinessObjectInstance.getString(PREVIOUS_USAGE_ID);
		List<UsageTransaction_Id> usIdList = null;
		
		// An id already supplied is never overwritten, even when an external id is also given.
		if (notBlank(previousUsageExternalId) && isBlankOrNull(previousUsageId)) {

			// query UT to get Usage transaction Id for corresponding External Id
			StringBuilder queryString = new StringBuilder(
			"From UsageTransaction ut ");
			// The match on usage external id is exact, and it may return any number of rows, so
			// the count is checked below.
			queryString.append(" WHERE ut.usageExternalId = :previousUsageExternalIdValue");

			Query<UsageTransaction_Id> queryRow = createQuery(queryString
				.toString());
			queryRow.bindStringProperty("previousUsageExternalIdValue",
				UsageTransaction.properties.usageExternalId,
				previousUsageExternalId);
			// Only the id column is returned, typed as UsageTransaction_Id.
			queryRow.addResult("usageTransactionId", "ut.id");
			usIdList = queryRow.list();
				
			// External Id does not match any usage transaction:
			// create an error log entry and exit.
			if (isNull(usIdList) || (usIdList.size() == 0)) {
				
				// The external id is the only message parameter: messageParm1 on the log entry and
				// entry 0 of the exception parameter list.
				String [] msgParams = new String[1];
				msgParams[0] = previousUsageExternalId;
				
				setErrorAndCreateLog(
						inputBusinessObjectInstance, getMessageCategory(),
						new BigDecimal(10465), msgParams);
				// Setting the flag makes any later run of this algorithm on this request return at
				// the top check.
				inputBusinessObjectInstance.set(IS_ERROR_ENCOUNTERED_NODE,
						ErrorEncounteredLookup.constants.YES);
								
				return;
			}
			
			// External Id matches more than one usage transaction:
			// create an error log entry and exit.
			if (notNull(usIdList) && usIdList.size() > 1) {
				
				// An external id shared by several transactions is ambiguous, so none is chosen
				// and the id stays blank.
				String [] msgParams = new String[1];
				msgParams[0] = previousUsageExternalId;
				
				setErrorAndCreateLog(
					inputBusinessObjectInstance, getMessageCategory(),
					new BigDecimal(10464), msgParams);
				inputBusinessObjectInstance.set(IS_ERROR_ENCOUNTERED_NODE,
					ErrorEncounteredLookup.constants.YES);
				return;
			}

			// Exactly one match reaches this point; its id is trimmed before it is stored.
			inputBusinessObjectInstance.set(PREVIOUS_USAGE_ID, usIdList
						.get(0).getIdValue().trim());			
			
		}
	}
	
	/**
	 * Function to get the Error flag
	 * @param transBO
	 * @return ErrorEncounteredLookup
	 */
	private ErrorEncounteredLookup getErrorEncounteredFlag(BusinessObjectInstance transBO) {
				
		return (ErrorEncounteredLookup) inputBusinessObjectInstance
		.getLookup(IS_ERROR_ENCOUNTERED_NODE);	
	}
	
	/**
	 * Function to create a log entry and a Usage Exception entry
	 * in the Usage Transaction BO for the given message.
	 * 
	 * @param transBO
	 * @param msgCat
	 * @param msgNbr
	 * @param parameters
	 */
	private void setErrorAndCreateLog(
			BusinessObjectInstance transBO, BigDecimal msgCat, BigDecimal msgNbr,
			String[] parameters) {
		        
		        /*
		         * Create a new Log Entry in the BO.
		         */
				//Get Group 
				COTSInstanceNode logsGroup = inputBusinessObjectInstance.getGroup(LOGS_NODE);
				
				//Get List
				COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
				
				//Add a new entry to the list.
				COTSInstanceListNode logsListChildNode =  logsListNode.newChild();
				
				//Get Group Node.
				COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOGS_ENTRY_NODE);
				
				
				logEntryGroup.set(MO_NODE, USAGE_TRANSACTION_MO);
				
				// intErrSequence holds the last used sequence number,
				// so increment it before setting the value.
				intErrSequence++;
				// The log entry and its exception carry the same sequence number, which ties them
				// together.
				logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(intErrSequence));
				logEntryGroup.set(LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.SYSTEM);
				logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());
				// This is blank when called from invoke, since only requests with no status get
				// this far.
				logEntryGroup.set(BO_STATUS_NODE, boStatusString);
				
				String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
				logEntryGroup.set(USER_NODE, strUserId);
				logEntryGroup.set(MESSAGE_CATEGORY_NODE, msgCat);
				logEntryGroup.set(MESSAGE_NUMBER_NODE, msgNbr);
				
				//Add extra parameters
				if (notNull(parameters)) {
					for (int i = 0; i < parameters.length; i++) {
					// Log message parameters go to numbered fields starting at 1: messageParm1,
					// messageParm2, and so on.
					logEntryGroup.set(MESSAGE_PARM_NODE + (i + 1),
						parameters[i]);
					}
				}
				
				/*
				 * Create the exception node
				 */ 
				//Set the exception entries
				COTSInstanceNode exceptionsGroup = inputBusinessObjectInstance.getGroup(PATH_UT_EXCEPTIONS_GRP);
				COTSInstanceList exceptionsListNode = exceptionsGroup.getList(PATH_UT_EXCEPTIONS_LIST);
				COTSInstanceListNode exceptionsListChildNode = exceptionsListNode.newChild();
				// This reuses the number just given to the log entry rather than incrementing it
				// again.
				exceptionsListChildNode.set(SEQUENCE_NODE, new BigDecimal(
						intErrSequence));
				//Exceptions are created with TERMINATE severity.
				exceptionsListChildNode.set(
						PATH_UT_EXCEPTIONS_SEVERITY,
						ExceptionSeverityLookup.constants.TERMINATE);
				
				//Add Message Category and Message Number
				exceptionsListChildNode.set(MESSAGE_CATEGORY_NODE,
						msgCat);
				exceptionsListChildNode.set(MESSAGE_NUMBER_NODE, msgNbr);
				
				//Add Parameters.
				if (notNull(parameters)) {
					COTSInstanceNode parmGrp = exceptionsListChildNode.getGroup(
							PATH_MESSAGE_PARM_GRP);
					COTSInstanceList parmList = parmGrp.getList(
							PATH_MESSAGE_PARM_LIST);
					for (int i = 0; i < parameters.length; i++) {
						COTSInstanceListNode parm = parmList.newChild();
						// Exception parameters are numbered from 0, while log message parameters
						// start at 1.
						parm.set(SEQUENCE_NODE, new BigDecimal(i));
						parm.set(PATH_MESSAGE_PARM_PARAMETER, parameters[i]);
						parm.set(PATH_MESSAGE_PARM_PARAMETER_TYPE,
								MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
					}
				}
		
	}
	
	/**
	 * Private function to initialize the Error Sequence Number
	 * from the number of existing log entries.
	 */
	private void initializeErrorSequence() {
				
		//Get Group 
		COTSInstanceNode logsGroup = inputBusinessObjectInstance.getGroup(LOGS_NODE);
		
		//Get List
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		
		// The counter holds the last used number, and setErrorAndCreateLog increments it before
		// use. With 3 existing entries, the next log entry gets sequence 4. With an empty list, it
		// gets 1.
		intErrSequence = logsListNode.getSize();	
	}
	
	/**
	 * Returns the message category
	 * @return message category.
	 */
	private BigDecimal getMessageCategory() {
		// Both error messages raised here use this one fixed category.
		return new BigDecimal(11802);
	}

}
