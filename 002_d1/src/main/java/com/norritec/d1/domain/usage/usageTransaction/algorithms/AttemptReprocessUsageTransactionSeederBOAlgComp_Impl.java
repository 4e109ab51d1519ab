package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristics;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Enter-status algorithm that retries a usage transaction by adding a copy of it as a new UT. The
 * work runs under a savepoint. If it fails, the copy is rolled back and the original UT gets the
 * error as a log entry and an exception entry.
 */
public class AttemptReprocessUsageTransactionSeederBOAlgComp_Impl extends AttemptReprocessUsageTransactionSeederBOAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final String BO_CODE = "bo";


	/** The Constant USAGE_ID. */
	private static final String USAGE_ID = "usageId";

	/** The Constant LOGS_GROUP. */
	private static final String LOGS_GROUP = "logs";

	/** The Constant LOGS_LIST. */
	private static final String LOGS_LIST = "logsList";

	/** The Constant LOG_ENTRY_GROUP. */
	private static final String LOG_ENTRY_GROUP = "logsEntry";

	/** The Constant LOG_ENTRY_TYPE. */
	private static final String LOG_ENTRY_TYPE = "logEntryType";

	/** The Constant MESSAGE_CATEGORY. */
	private static final String MESSAGE_CATEGORY = "messageCategory";

	/** The Constant MESSAGE_NUMBER. */
	private static final String MESSAGE_NUMBER = "messageNumber";

	/** The Constant NO_OF_MESSAGE_PARMS. */
	private static final int NO_OF_MESSAGE_PARMS = 9;

	/** The Constant MESSAGE_PARM. */
	private static final String MESSAGE_PARM = "messageParm";

	/** The Constant UT_SAVEPOINT. */
	private static final String UT_SAVEPOINT = "utSavePoint";

	/** The Constant IS_ERROR_ENCOUNTERED_NODE. */
	private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";

	/** The Constant SEQUENCE. */
	private static final String SEQUENCE = "sequence";

	/** The Constant MO. */
	private static final String MO = "mo";

	/** The Constant LOG_DATE_TIME. */
	private static final String LOG_DATE_TIME = "logDateTime";

	/** The Constant USER_NODE. */
	private static final String USER_NODE = "user";

	private static final String UT_MO = "D1-USAGETRAN";
	

	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";

	/** The Constant PATH_UT_EXCEPTIONS_GRP. */
	private static final String PATH_UT_EXCEPTIONS_GRP = "exceptions"; //$NON-NLS-1$

	/** The Constant PATH_UT_EXCEPTIONS_LIST. */
	private static final String PATH_UT_EXCEPTIONS_LIST = "exceptionsList"; //$NON-NLS-1$

	/** The Constant PATH_UT_EXCEPTIONS_SEVERITY. */
	private static final String PATH_UT_EXCEPTIONS_SEVERITY = "exceptionSeverity"; //$NON-NLS-1$

	/** The Constant PATH_MESSAGE_PARM_GRP. */
	private static final String PATH_MESSAGE_PARM_GRP = "messageParameters"; //$NON-NLS-1$

	/** The Constant PATH_MESSAGE_PARM_LIST. */
	private static final String PATH_MESSAGE_PARM_LIST = "messageParametersList"; //$NON-NLS-1$

	/** The Constant PATH_MESSAGE_PARM_PARAMETER. */
	private static final String PATH_MESSAGE_PARM_PARAMETER = "parameter"; //$NON-NLS-1$

	/** The Constant PATH_MESSAGE_PARM_PARAMETER_TYPE. */
	private static final String PATH_MESSAGE_PARM_PARAMETER_TYPE = "parameterType"; //$NON-NLS-1$

	/** The Constant BO_STATUS. */
	private static final String BO_STATUS = "boStatus"; //$NON-NLS-1$

	/** The Constant CREATE_DATE_TIME. */
	private static final String CREATE_DATE_TIME = "createDateTime";

	/** The Constant UPDATE_STATUS_DATE_TIME. */
	private static final String UPDATE_STATUS_DATE_TIME = "updateStatusDateTime";

	/** The Constant IS_ERROR_ENCOUNTERED. */
	private static final String IS_ERROR_ENCOUNTERED = "isErrorEncountered"; //$NON-NLS-1$

	/** The Constant SPEC_USAGE_TRANSACTION_ID. */
	private static final String SPEC_USAGE_TRANSACTION_ID = "specificUsageId";

	private static final String TODO_CURRENT = "currentToDoId";
	private static final String TODO_PREVIOUS = "previousToDoId";


	/** The input business object. */
	private BusinessObject inputBusinessObject;

	/** The input business object key. */
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	/** The next status condition. */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatus()
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {		
		// No explicit status is returned and the default is not used, so only nextStatusCondition
		// steers the transition. It stays null on success and becomes EXCEPTION on failure.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatusCondition()
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getUseDefaultNextStatus()
	 */
	@Override
	public boolean getUseDefaultNextStatus() {		
		return false;
	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject)
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;
	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/**
	 * Invoke.
	 */
	@Override
	public void invoke() {
		// Retrieve the Usage Transaction business object
		if (this.inputBusinessObject != null && this.inputBusinessObjectKey != null) {
			// Nothing happens unless both the BO and its key were set and the read finds an
			// instance.
			BusinessObjectInstance boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, false);
			if (boInstance == null ) return;

			// Start Savepoint
			FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
			// The name is derived from utSavePoint and made unique by the session, so it does not
			// clash with other savepoints.
			String savepointId = session.getUniqueSavePointName(UT_SAVEPOINT);
			session.setSavepoint(savepointId);
			
			// Try and create new seeder message
			// if error then revert to save point and raise exception						
			try {
				// Everything written from here on, including the new UT and any To Do completions,
				// is undone by the rollback below if an ApplicationError escapes. Only
				// ApplicationError is caught here.
				createNewUTSeeder(boInstance);		
				
				// Release the savepoint
				session.removeSavepoint(savepointId);
			}
			catch (ApplicationError e) {
				// Create new seeder has failed 
				// Rollback DB as we dont want the newly created MO
				session.rollbackToSavepoint(savepointId);
				
				// Set failure status as we want to see why
				this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;

				// Get error message details
				BigDecimal msgCatagory = new BigDecimal(e.getServerMessage().getCategory());
				// These are ICU BigDecimal values, the type the log and exception fields are set
				// with below.
				BigDecimal msgNumber = new BigDecimal(e.getServerMessage().getNumber());

				// Set Usage Transaction as failed and set message details
				setErrorAndCreateLogWithParams(boInstance, msgCatagory, msgNumber, getErrorMessageParameters(e));				

				// Update Usage Transaction with failure status 
				BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
			}
		}
	}

	/*
	 * this will create a new UT BO seeded with the details of the previous UT BO
	 */
	private void createNewUTSeeder(BusinessObjectInstance boInstance) {
		// get BO from UT
		String boCode = boInstance.getFieldAndMDForPath(BO_CODE).getValue().toString();
		
		// create new UT BO
		BusinessObjectInstance newBoInstance = BusinessObjectInstance.create(boInstance.getBusinessObject().getId().getIdValue());
		// copy over all fields
		newBoInstance.getElement().setContent(boInstance.getElement().content());

		// clear status, create and update date times and UT id
		newBoInstance.getElement().element(BO_STATUS).clearContent();	
		// Status, timestamps and id are cleared so the copy does not carry the source UT's values
		// into the add.
		newBoInstance.getElement().element(CREATE_DATE_TIME).clearContent();	
		newBoInstance.getElement().element(UPDATE_STATUS_DATE_TIME).clearContent();	
		newBoInstance.getElement().element(USAGE_ID).clearContent();	

		// reset the fields for completeness
		newBoInstance.getElement().element(BO_CODE).clearContent();

		// clear logs, error flag and exceptions
		newBoInstance.getGroup(LOGS_GROUP).getElement().elements().clear();
		// Logs, the error flag and exceptions are emptied, so the new UT starts with no history
		// from the failed one.
		newBoInstance.getElement().element(IS_ERROR_ENCOUNTERED_NODE).clearContent();
		newBoInstance.getGroup(PATH_UT_EXCEPTIONS_GRP).getElement().elements().clear();

		// clear retry date time
		Element retryDateTime = newBoInstance.getElement().element(NEXT_RETRY_DATE_TIME);
		// The retry field may be absent from the document, in which case element returns null, so
		// it is cleared only when present.
		if (!isNull(retryDateTime))
				retryDateTime.clearContent();

		// put new value
		newBoInstance.set(BO_CODE, boCode);

		// add UT BO
		newBoInstance = BusinessObjectDispatcher.add(newBoInstance);

		// grab bo code to confirm what we set
		String newBoCode = newBoInstance.getFieldAndMDForPath(BO_CODE).getValue().toString();

		// if the new UT kept the seeder BO, it could not be processed; report its error
		if (boCode.equalsIgnoreCase(newBoCode)){
			// grab the first system log entry of the new UT
			COTSInstanceNode listEntry = retrieveLogEntry(newBoInstance);
			// With no System log entry there is nothing specific to report, so a generic message
			// is raised instead.
			if (notNull(listEntry)){

				// Category and number come from the new UT's first System log entry, and its
				// messageParm fields become the parameters.
				MessageCategory_Id meassageCategoryId = new MessageCategory_Id(listEntry.getNumber(MESSAGE_CATEGORY).toBigInteger());

				int messageNumber = listEntry.getNumber(MESSAGE_NUMBER).intValue();

				MessageParameters messageParameters = setMessageParameters(listEntry);	

				// raise the error of the created UT so the user sees it
				ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
				ServerMessage serverMessage = serverMessageFactory.createMessage(meassageCategoryId, messageNumber, messageParameters);
				addError(serverMessage);
			}
			else {
				addError(MessageRepository.unableToDetermineUT());
			}
		}
		// otherwise complete the To Do entries and link the new UT
		else {
			// Both To Do references are read from the source UT, and any that are missing are
			// skipped.
			ToDoEntry currentToDo = (ToDoEntry) boInstance.getEntity(TODO_CURRENT, ToDoEntry.class);
			if (currentToDo != null)
				completeTodo(currentToDo);

			ToDoEntry previousToDo = (ToDoEntry) boInstance.getEntity(TODO_PREVIOUS, ToDoEntry.class);
			if (previousToDo != null)
				completeTodo(previousToDo);
			
			// link new and old business objects
			boInstance.set(SPEC_USAGE_TRANSACTION_ID, newBoInstance.getFieldAndMDForPath(USAGE_ID).getValue().toString());
			
			// Persists the specificUsageId link that points the source UT at the new one.
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		}	
	}

	/**
	 * Method to get the message parameters of an ApplicationError as strings.
	 *
	 * @param ae
	 *            the ae
	 * @return the error message parameters
	 */
	private List<String> getErrorMessageParameters(ApplicationError ae) {

		// Returns an empty list, never null, when the error has no parameters.
		List<String> stringErrorMessageParameters = new ArrayList<String>();

		// get application error parameter list
		MessageParameters errorMessageParameters = ae.getServerMessage().getMessageParameters();

		if (!notNull(errorMessageParameters))
			return stringErrorMessageParameters;

		Iterator iter = errorMessageParameters.iterator();
		while (iter.hasNext()) {
			// Each parameter is stored as its toString form, in iteration order.
			Object msgParm = iter.next();
			stringErrorMessageParameters.add(msgParm.toString());
		}			
		return stringErrorMessageParameters;
	}

	/**
	 * Sets the error on the UT BO before this algorithm was invoked, with the error of the failed (because of
	 * this algorithm) UT BO creation.
	 *
	 * @param bo the bo
	 * @param msgCat the msg cat
	 * @param msgNbr the msg nbr
	 * @param msgParms a list of message parameters
	 */
	private void setErrorAndCreateLogWithParams(BusinessObjectInstance bo, BigDecimal msgCat, BigDecimal msgNbr, List<String> msgParms) {
		// Set error on UT
		this.setErrorEncounteredFlag(bo, true);

		// Create log entries
		COTSInstanceNode logsGroup = bo.getGroup(LOGS_GROUP);
		// Existing log entries are dropped, so the entry built below is the only one and can take
		// sequence 1.
		logsGroup.getElement().clearContent();
		
		// also clear exceptions
		bo.getGroup(PATH_UT_EXCEPTIONS_GRP).getElement().clearContent();

		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST);
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();
		COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOG_ENTRY_GROUP);
		logEntryGroup.set(SEQUENCE, BigDecimal.ONE);
		logEntryGroup.set(MO, UT_MO);
		logEntryGroup.set(LOG_ENTRY_TYPE, LogEntryTypeLookup.constants.EXCEPTION);
		logEntryGroup.set(LOG_DATE_TIME, DateTime.getSystemDateTime());
		logEntryGroup.set(BO_STATUS, bo.getString(BO_STATUS));

		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
		logEntryGroup.set(USER_NODE, strUserId);
		logEntryGroup.set(MESSAGE_CATEGORY, msgCat);
		logEntryGroup.set(MESSAGE_NUMBER, msgNbr);

		// Create paramters for log entry
		if (notNull(msgParms)) {
			for (int i = 0; i < msgParms.size(); i++) {
				// Parameter i goes to messageParm(i+1). A list of two fills messageParm1 and
				// messageParm2.
				logEntryGroup.set(MESSAGE_PARM+(i+1), msgParms.get(i));
			}
		}

		// Create exception entries
		COTSInstanceNode exceptionsGroup = bo.getGroup(PATH_UT_EXCEPTIONS_GRP);
		COTSInstanceList exceptionsListNode = exceptionsGroup.getList(PATH_UT_EXCEPTIONS_LIST);
		COTSInstanceListNode exceptionsListChildNode = exceptionsListNode.newChild();
		exceptionsListChildNode.set(SEQUENCE, BigDecimal.ONE);
		exceptionsListChildNode.set(PATH_UT_EXCEPTIONS_SEVERITY, ExceptionSeverityLookup.constants.TERMINATE);
		exceptionsListChildNode.set(MESSAGE_CATEGORY, msgCat);
		exceptionsListChildNode.set(MESSAGE_NUMBER, msgNbr);

		// Create parameters for exception entry
		if (notNull(msgParms)) {
			COTSInstanceNode parmGrp = exceptionsListChildNode.getGroup(PATH_MESSAGE_PARM_GRP);
			COTSInstanceList parmList = parmGrp.getList(PATH_MESSAGE_PARM_LIST);
			for (int i = 0; i < msgParms.size(); i++) {
				COTSInstanceListNode parm = parmList.newChild();
				// Exception parameters are sequenced from 0. A list of two gets sequences 0 and 1.
				parm.set(SEQUENCE, new BigDecimal(i));
				parm.set(PATH_MESSAGE_PARM_PARAMETER, msgParms.get(i));
				parm.set(PATH_MESSAGE_PARM_PARAMETER_TYPE, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
			}
		}
	}

	/**
	 * Sets the error encountered flag.
	 *
	 * @param bo the bo
	 * @param isError the is error
	 */
	private void setErrorEncounteredFlag(BusinessObjectInstance bo, boolean isError){
		if (isError)
			bo.set(IS_ERROR_ENCOUNTERED, ErrorEncounteredLookup.constants.YES);
		else
			bo.set(IS_ERROR_ENCOUNTERED, ErrorEncounteredLookup.constants.NO);
	}

	/**
	 * Retrieve log entry.
	 *
	 * @param newBoInstance the newly created UT business object
	 * @return a single log entry from system
	 */
	private COTSInstanceNode retrieveLogEntry(BusinessObjectInstance newBoInstance) {
		// Retrieve log entry.
		COTSInstanceNode listEntry = null;

		// get group node
		COTSInstanceNode logsGroupNode = newBoInstance.getGroup(LOGS_GROUP);

		// get list node
		COTSInstanceList logsListNode = logsGroupNode.getList(LOGS_LIST);

		// iterate structure
		Iterator<COTSInstanceListNode> iter = logsListNode.iterator();
		// Entries with a null or blank type are skipped. The first System entry wins and later
		// ones are ignored, and null is returned when there is none.
		while (iter.hasNext()) {
			COTSInstanceListNode logList = iter.next();
			COTSInstanceNode listEntryGroupNode = logList.getGroup(LOG_ENTRY_GROUP);
			LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) listEntryGroupNode.getLookup(LOG_ENTRY_TYPE);
			if (notNull(logEntryType) && !logEntryType.isBlankLookupValue()) {
				if (logEntryType.isSystem()) {
					listEntry = listEntryGroupNode;
					break;
				}
			}
		}
		return listEntry;
	}

	/**
	 * Builds the message parameters from a log entry.
	 *
	 * @param logEntryGroupNode the log entry group node
	 * @return the message parameters
	 */
	private MessageParameters setMessageParameters(COTSInstanceNode logEntryGroupNode) {
		MessageParameters messageParameters = new MessageParameters();
		// Reads messageParm1 to messageParm9 in order. Fields missing from the node and blank
		// values are skipped, so later values move up: a blank messageParm2 with messageParm3 "X"
		// makes "X" the second parameter.
		for (int i = 1; i <= NO_OF_MESSAGE_PARMS; i++) {
			String messageParmIndexStr = MESSAGE_PARM + i;
			COTSFieldDataAndMD msgParmField = logEntryGroupNode.getFieldAndMD(messageParmIndexStr);
			if (!isNull(msgParmField)) {
				String strMsgParm = logEntryGroupNode.getString(messageParmIndexStr);
				if (!isBlankOrNull(strMsgParm))
					messageParameters.addObject(strMsgParm);
			}
		}
		return messageParameters;
	}

	private void completeTodo(ToDoEntry tdEntry)	{
		// Entries that are already completed are left untouched.
		if (!tdEntry.getToDoEntryStatus().isCompleted()) {
			boolean skipComplete = false;
			ToDoEntryCharacteristics chars = tdEntry.getCharacteristics();
			for (ToDoEntryCharacteristic tdChar : chars) {
				// An entry with characteristic type D1-EXCLT and value D1YS stays open. Both
				// values are compared after trimming.
				if ( tdChar.fetchIdCharacteristicType().getId().getTrimmedValue().equals("D1-EXCLT")
					&& tdChar.getCharacteristicValue() != null
					&& tdChar.getCharacteristicValue().trim().equals("D1YS") ) {
					skipComplete = true;
					break;
				}
			}
			if (!skipComplete)
				tdEntry.complete();
		}
	}
}
