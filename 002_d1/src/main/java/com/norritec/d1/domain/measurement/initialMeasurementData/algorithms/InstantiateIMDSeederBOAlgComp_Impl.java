package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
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
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristics;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.dom4j.Node;

// IMDSD
// This algorithm instantiates a new IMD BO instance from the current one. It follows these
// steps:
// - Creates a new IMD instance.
// - Copying all elements from prior version, except the IMD id, version and status
// - Rebuilding the process data group with the device event types and the shift / time zone flags
// - Clearing the retry fields
// - Clearing the isReprocessPerformed field
// - Clearing the from and to date times
// - Adding the new BO instance
// - If the BO code is unchanged, raising the message of the EXCEPTION Log Entry of the new
// instance as an error.
// - Otherwise completing the current and previous To Do entries and pointing the prior IMD to
// the new instance.
// - On error, rolling back and logging the error on the prior IMD with the EXCEPTION condition.
@SuppressWarnings({"rawtypes"})
public class InstantiateIMDSeederBOAlgComp_Impl extends InstantiateIMDSeederBOAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	// Debug lines below report how long each read, add and update took in milliseconds.
	private final static Logger logger = LoggerFactory.getLogger(InstantiateIMDSeederBOAlgComp_Impl.class);

	// Field and group names
	private static final String BO_CODE = "bo";
	private static final String PRE_VEE_RAW_MSRMT_GROUP = "preVEE";
	private static final String SPEC_INIT_MSRMT_DATA_ID = "simdId";
	private static final String INIT_MSRMT_DATA_ID = "initialMeasurementDataId";
	private static final String PROCESS_DATA_GROUP = "processData";
	private static final String LOGS_GROUP = "logs";
	private static final String LOGS_LIST = "logsList";
	private static final String LOG_ENTRY_GROUP = "logsEntry";
	private static final String LOG_ENTRY_TYPE = "logEntryType";
	private static final String MESSAGE_CATEGORY = "messageCategory";
	private static final String MESSAGE_NUMBER = "messageNumber";
	// setMessageParameters reads only messageParm1 to messageParm9, so a parameter stored at a
	// higher index is not carried into the raised error.
	private static final int NO_OF_MESSAGE_PARMS = 9;
	private static final String MESSAGE_PARM = "messageParm";
	// Base name for the savepoint taken in invoke before the new IMD is created.
	private static final String IMD_SAVEPOINT = "imdSavePoint";

	// IMD node names
	private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";
	private static final String MESSAGE_PARM_NODE = "messageParm";
	private static final String USER_NODE = "user";
	private static final String BO_STATUS_NODE = "boStatus";
	private static final String LOG_DATE_TIME_NODE = "logDateTime";
	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
	private static final String MO_NODE = "mo";
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	private static final String LOGS_LIST_NODE = "logsList";
	private static final String LOGS_NODE = "logs";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String SEQUENCE_NODE = "sequence";
	private static final String VERSION_NODE = "version";

	// Retry fields
	private static final String IS_AUTOMATED_RETRY_NODE = "isAutomatedRetry";
	private static final String NEXT_RETRY_DATE_TIME_NODE = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME_NODE = "retryUntilDateTime";
	private static final String IS_PROCESS_PERFORMED = "isReprocessPerformed";
	private static final String FROM_DATE_TIME_NODE = "fromDateTime";
	private static final String TO_DATE_TIME_NODE = "toDateTime";
	private static final String DEVICE_EVT_TYPES = "deviceEventTypes";
	private static final String IS_SHIFT_CORRECTED_START_END = "isShiftCorrectedStartEnd";
	private static final String START_END_SHIFTED_TO_STANDARD = "isShiftedStartEnd";
	private static final String TIME_ZONE_CONVERTED_FLG = "isTimeZoneConverted";

	// To Do Entry
	private static final String TODO_CURRENT = "currentToDoId";
	private static final String TODO_PREVIOUS = "previousToDoId";

	// IMD MO
	private static final String IMD_MO = "D1-IMD";

	// Declaring IMD BO
	private BusinessObjectInstance boInstance = null;

	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	// Stays null on success; set to EXCEPTION only when creating the new IMD raises an
	// ApplicationError.
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// With no next status and no default next status, nextStatusCondition is the only
		// transition signal this algorithm gives.
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
	}

	// Reads the prior IMD, takes a savepoint and creates the new IMD. On an ApplicationError it
	// rolls back to the savepoint, sets the EXCEPTION condition and writes the error on the prior
	// IMD.
	@Override
	public void invoke() {

		// Returns without setting a condition when either input is missing.
		if (inputBusinessObject == null | inputBusinessObjectKey == null) {
			return;
		}
		long startTime = System.currentTimeMillis();
		// Reading the input to the Algorithm and BO code.
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
		long endTime = System.currentTimeMillis();

		// Nothing is created and no condition is set when the read finds no instance.
		if (boInstance == null) {
			return;
		}

		logger.debug("Reading BO:" + boInstance.getSchemaName() + ",in " + InstantiateIMDSeederBOAlgComp_Impl.class.getSimpleName() +
				" (D1-CRE-IMDSD), Reason: To get Pre VEE Group and Service provider. Time taken:"
				+ (endTime - startTime) + " ms");

		// Captured before createNewIMD, which compares it with the BO code of the instance
		// returned by add.
		String boCode = boInstance.getFieldAndMDForPath(BO_CODE).getValue().toString();

		// Taking SavePoint before Creating a new Instance of IMD.
		final FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		String savepointId = session.getUniqueSavePointName(IMD_SAVEPOINT);
		// Database work done by createNewIMD comes after this point, so a rollback undoes the add,
		// any To Do completions and the update of the prior IMD.
		session.setSavepoint(savepointId);
		try {

			createNewIMD(boCode);

			// Exception will trow from the above method if validations fail
			session.removeSavepoint(savepointId);

		} catch (ApplicationError exception) {
			// Rollback to the SavePoint which was set before Creating a new Instance of IMD.
			session.rollbackToSavepoint(savepointId);
			// Converting Lookup to nextStatusCondition and setting it.
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			// Category and number are stored as decimals on the log entry.
			BigDecimal msgCatagory = new BigDecimal(exception.getServerMessage().getCategory());
			BigDecimal msgNumber = new BigDecimal(exception.getServerMessage().getNumber());
			// This replaces the whole logs group of the prior IMD, so it ends up with this one
			// EXCEPTION entry.
			this.setErrorAndCreateLogWithParams(boInstance, msgCatagory, msgNumber,
					getErrorMessageParameters(exception));
			// Updating the BO instance.
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		}

	}

	// Returns the message parameters as strings in their original order, or an empty list when the
	// message has none.
	private List<String> getErrorMessageParameters(ApplicationError applicationError) {

		List<String> stringErrorMessageParameters = new ArrayList<String>();
		MessageParameters errorMessageParameters = applicationError.getServerMessage().getMessageParameters();
		if (this.notNull(errorMessageParameters)) {
			Iterator iter = errorMessageParameters.iterator();
			while (iter.hasNext()) {
				Object msgParm = iter.next();
				stringErrorMessageParameters.add(msgParm.toString());
			}
		}
		return stringErrorMessageParameters;
	}

	// Copies the prior IMD into a new one and adds it. Then it either raises the new instance's
	// EXCEPTION message or completes the To Do entries and links the prior IMD to the new one. If
	// addError raises an ApplicationError, invoke rolls back to the savepoint, which also discards
	// the IMD added here.
	private void createNewIMD(String boCode) {

		int chkToDoExist;

		// Getting BO
		String boCodeFromInstance = boInstance.getString(BO_CODE);

		// Creating new IMD
		BusinessObjectInstance newBoInstance = BusinessObjectInstance.create(boCodeFromInstance);
		// Setting BO Code.
		newBoInstance.set(BO_CODE, boCodeFromInstance);

		Element oldIMDElement = boInstance.getElement();
		Element newIMDElement = newBoInstance.getElement();

		// When the prior IMD has no child elements, nothing is added, and the steps below work
		// with the unsaved new instance.
		if (oldIMDElement.elements().size() != 0) {
			// Copying all the elements from prior version
			newIMDElement.setContent(oldIMDElement.content());

			// Clearing IMDID, Version and Status
			newIMDElement.remove(newIMDElement.selectSingleNode(INIT_MSRMT_DATA_ID));
			// Id, version and status are removed so they are not carried over from the prior IMD.
			newIMDElement.remove(newIMDElement.selectSingleNode(VERSION_NODE));
			newIMDElement.remove(newIMDElement.selectSingleNode(BO_STATUS_NODE));

			// Clearing the process data group of the new instance
			Element processDataElement = newIMDElement.element(PROCESS_DATA_NODE);
			// Everything else in processData, including logs and the error flag, is dropped. Only
			// the device event types and the three flags below are rebuilt.
			processDataElement.clearContent();

			// Values are read from the prior IMD's processData, not from the copy that was just
			// cleared.
			Element deviceEventTypesElement = boInstance.getGroup(PROCESS_DATA_GROUP).getElement()
					.element(DEVICE_EVT_TYPES);

			if (this.notNull(deviceEventTypesElement)) {

				Element deviceEventTypeElement = processDataElement.addElement(DEVICE_EVT_TYPES);
				deviceEventTypeElement.setContent(deviceEventTypesElement.content());

			}

			// If isShiftCorrectedStartEnd is not blank then set it into New BO
			// instance process data group
			Element isShiftCorrectedStartEndElement = boInstance.getGroup(PROCESS_DATA_GROUP).getElement()
					.element(IS_SHIFT_CORRECTED_START_END);
			// Blank flags are not copied, so the element is absent on the new IMD rather than
			// present and empty.
			if (this.notNull(isShiftCorrectedStartEndElement) && this.notBlank(isShiftCorrectedStartEndElement.getText())) {
				// After clearContent this element is not present yet, so it is always added here.
				Element isShiftStartEndElement = processDataElement.element(IS_SHIFT_CORRECTED_START_END);
				if (this.isNull(isShiftStartEndElement)) {
					isShiftStartEndElement = processDataElement.addElement(IS_SHIFT_CORRECTED_START_END);
				}
				isShiftStartEndElement.setText(isShiftCorrectedStartEndElement.getText());

			}
			// If isShiftedStartEnd is not blank then set it into New BO instance
			// process data group
			Element startEndDTTMShift = boInstance.getGroup(PROCESS_DATA_GROUP).getElement()
					.element(START_END_SHIFTED_TO_STANDARD);
			if (this.notNull(startEndDTTMShift) && this.notBlank(startEndDTTMShift.getText())) {
				Element isStartEndElement = processDataElement.element(START_END_SHIFTED_TO_STANDARD);
				if (this.isNull(isStartEndElement)) {
					isStartEndElement = processDataElement.addElement(START_END_SHIFTED_TO_STANDARD);
				}
				isStartEndElement.setText(startEndDTTMShift.getText());

			}

			// Same rule as the shift flags: only a non-blank value is copied.
			Element timeZoneCovertedElement = boInstance.getGroup(PROCESS_DATA_GROUP).getElement()
					.element(TIME_ZONE_CONVERTED_FLG);
			if (this.notNull(timeZoneCovertedElement) && this.notBlank(timeZoneCovertedElement.getText())) {
				Element isTimeZoneElement = processDataElement.element(TIME_ZONE_CONVERTED_FLG);
				if (this.isNull(isTimeZoneElement)) {
					isTimeZoneElement = processDataElement.addElement(TIME_ZONE_CONVERTED_FLG);
				}
				isTimeZoneElement.setText(timeZoneCovertedElement.getText());

			}
			/*
			 * Removing all unwanted fields which were copied from prior version while the new IMD
			 * instance was getting created.
			 */
			// Retry fields
			if (this.notNull(newIMDElement.selectSingleNode(IS_AUTOMATED_RETRY_NODE)))
				newIMDElement.remove(newIMDElement.selectSingleNode(IS_AUTOMATED_RETRY_NODE));
			if (this.notNull(newIMDElement.selectSingleNode(NEXT_RETRY_DATE_TIME_NODE)))
				newIMDElement.remove(newIMDElement.selectSingleNode(NEXT_RETRY_DATE_TIME_NODE));
			if (this.notNull(newIMDElement.selectSingleNode(RETRY_UNTIL_DATE_TIME_NODE)))
				newIMDElement.remove(newIMDElement.selectSingleNode(RETRY_UNTIL_DATE_TIME_NODE));
			if (this.notNull(newIMDElement.selectSingleNode(IS_PROCESS_PERFORMED)))
				newIMDElement.remove(newIMDElement.selectSingleNode(IS_PROCESS_PERFORMED));
			if (this.notNull(newIMDElement.selectSingleNode(FROM_DATE_TIME_NODE)))
				newIMDElement.remove(newIMDElement.selectSingleNode(FROM_DATE_TIME_NODE));
			if (this.notNull(newIMDElement.selectSingleNode(TO_DATE_TIME_NODE)))
				newIMDElement.remove(newIMDElement.selectSingleNode(TO_DATE_TIME_NODE));

			long startTime = System.currentTimeMillis();
			// The returned instance replaces the local one, so the BO code and IMD id read below
			// come from the added record.
			newBoInstance = BusinessObjectDispatcher.add(newBoInstance);
			long endTime = System.currentTimeMillis();
			logger.debug("Adding BO:" + newBoInstance.getSchemaName() + ",in " + InstantiateIMDSeederBOAlgComp_Impl.class.getSimpleName()
					+ " (D1-CRE-IMDSD), Reason: to instantiate new IMD BO instance after Reprocess."
					+ " Time taken:" + (endTime - startTime) + " ms");
			logger.debug("New BO Instance successfully Created ");
		}

		// Only an unchanged BO code is treated as a failure.
		String newBoCode = newBoInstance.getFieldAndMDForPath(BO_CODE).getValue().toString();

		// If the BO code is unchanged, raise the exception logged on the new instance.
		// Otherwise complete the To Do entries and point the prior IMD to the new instance.
		if (boCode.equalsIgnoreCase(newBoCode)) {

			// Retrieving MC and MN on the Log Entry in Process Log with
			// log entry type EXCEPTION
			COTSInstanceNode listEntry = retrieveLogEntry(newBoInstance);

			// With no EXCEPTION entry on the new instance, a generic error is raised instead.
			if (this.notNull(listEntry)) {

				// Raising the retrieved MC and MN as an error
				MessageCategory_Id meassageCategoryId = new MessageCategory_Id(listEntry.getNumber(MESSAGE_CATEGORY)
						.toBigInteger());
				int messageNumber = listEntry.getNumber(MESSAGE_NUMBER).intValue();

				// Only non-blank messageParm1 to messageParm9 values are passed on.
				MessageParameters messageParameters = setMessageParameters(listEntry);

				ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
				ServerMessage serverMessage = serverMessageFactory.createMessage(meassageCategoryId, messageNumber,
						messageParameters);

				addError(serverMessage);
			} else {

				// If there is no EXCEPTION Log entry on the new IMD instance
				// add an error saying unable to determine the message
				addError(MessageRepository.unableToDetermineMC());
			}
		} else {

			// Check whether currentToDoId exist on Initial Measurement Data
			String currentToDoStr = boInstance.getString(TODO_CURRENT);

			if (currentToDoStr != null) {
				// check ToDo exist in To do entry BO.
				chkToDoExist = checkToDoExist(currentToDoStr);
				// If ToDoe entry does not exist in To do entry BO
				if (chkToDoExist == 0) {
					// set blank value to the currentToDoId
					this.removeToDoFromIMD(TODO_CURRENT);
				} else {
					// get the ToDoEntry entity
					ToDoEntry currentToDo = new ToDoEntry_Id(currentToDoStr).getEntity();
					// Complete ToDo entry with status Completed
					this.completeTodo(currentToDo);
				}
			}

			// Check whether previousToDoId exist on Initial Measurement Data
			String previousToDoStr = boInstance.getString(TODO_PREVIOUS);

			if (previousToDoStr != null) {
				// check ToDo exist in To do entry BO.
				chkToDoExist = checkToDoExist(previousToDoStr);
				// If ToDoe entry does not exist in To do entry BO
				if (chkToDoExist == 0) {
					// set blank value to the previousToDoId
					this.removeToDoFromIMD(TODO_PREVIOUS);
				} else {
					// get the ToDoEntry entity
					ToDoEntry previousToDo = new ToDoEntry_Id(previousToDoStr).getEntity();
					// Complete ToDo entry with status Completed
					this.completeTodo(previousToDo);
				}
			}

			// make the iMD to point to the newly created IMD instance
			COTSInstanceNode currentPreVEEGroup = boInstance.getGroup(PRE_VEE_RAW_MSRMT_GROUP);

			// Links the prior IMD to the new one through simdId in its preVEE group.
			currentPreVEEGroup.set(SPEC_INIT_MSRMT_DATA_ID,
					newBoInstance.getFieldAndMDForPath(INIT_MSRMT_DATA_ID).getXMLValue());

			// Updating the BO instance
			long startTime = System.currentTimeMillis();
			// One update writes the simdId link together with any To Do ids blanked above.
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
			long endTime = System.currentTimeMillis();
			logger.debug("Updating BO:" + boInstance.getSchemaName() + ",in " + InstantiateIMDSeederBOAlgComp_Impl.class.getSimpleName()
					+ " (D1-CRE-IMDSD), Reason: for updating Specific Initial Measurement Data Id."
					+ " Time taken:" + (endTime - startTime) + " ms");
		}
	}

	// Sets isErrorEncountered to YES and replaces every existing log entry with a single EXCEPTION
	// entry with sequence 1.
	private void setErrorAndCreateLogWithParams(BusinessObjectInstance transBO, BigDecimal msgCat, BigDecimal msgNbr,
			List<String> msgParms) {

		this.setErrorEncounteredFlag(transBO, true);

		COTSInstanceNode processDataGroup = transBO.getGroup(PROCESS_DATA_GROUP);

		// Get the Log Group from the Process Log Group
		COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_GROUP);

		// Earlier entries are dropped here, so sequence 1 stays unique.
		logsGroup.getElement().clearContent();

		// Get the Logs List from the Log Group
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST);

		// Creating a new Child for the Logs List
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();

		// Inserting entry on the Log Entries Group within Process Logs Group
		COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOG_ENTRY_GROUP);

		// Fields to be set on Log Entry
		// Sequence => 1
		logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(1));

		// MO => D1-IMD
		logEntryGroup.set(MO_NODE, IMD_MO);

		// Log Entry Type => EXCEPTION
		logEntryGroup.set(LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.EXCEPTION);

		// Date Time => System Date
		logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());

		// BO Status
		logEntryGroup.set(BO_STATUS_NODE, transBO.getString(BO_STATUS_NODE));

		// User Id =>Being used for the Log Entry Transaction
		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
		logEntryGroup.set(USER_NODE, strUserId);

		// Setting message Category, message number and message parameters to Log Entry
		logEntryGroup.set(MESSAGE_CATEGORY, msgCat);
		logEntryGroup.set(MESSAGE_NUMBER, msgNbr);
		if (this.notNull(msgParms)) {
			for (int i = 0; i < msgParms.size(); i++) {
				// List index 0 goes to messageParm1, index 1 to messageParm2, and so on.
				logEntryGroup.set(MESSAGE_PARM_NODE + (i + 1), msgParms.get(i));
			}
		}

	}

	private void setErrorEncounteredFlag(BusinessObjectInstance transBO, boolean isError) {

		COTSInstanceNode processDataGroup = transBO.getGroup(PROCESS_DATA_GROUP);

		// Setting the value
		if (isError) {
			processDataGroup.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
		} else {
			processDataGroup.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.NO);
		}

	}

	// Returns the first log entry, in list order, whose type is EXCEPTION, or null when there is
	// none, including for an empty list.
	private COTSInstanceNode retrieveLogEntry(BusinessObjectInstance newBoInstance) {

		COTSInstanceNode listEntry = null;
		// Retrieve the Process Data Group from Instance
		COTSInstanceNode processDataGroupNode = newBoInstance.getGroup(PROCESS_DATA_GROUP);

		// Retrieve the Logs Group from the instance
		COTSInstanceNode logsGroupNode = processDataGroupNode.getGroup(LOGS_GROUP);

		// Retrieve the Log List from the instance
		COTSInstanceList logsListNode = logsGroupNode.getList(LOGS_LIST);

		Iterator<COTSInstanceListNode> iter = logsListNode.iterator();

		while (iter.hasNext()) {
			// Iterate through each instance of the Log List and get the Log entry Group instance
			COTSInstanceListNode logList = iter.next();

			// Retrieve the Log Entry Group
			COTSInstanceNode listEntryGroupNode = logList.getGroup(LOG_ENTRY_GROUP);

			// Retrieve the Log Entry Type from the Log Entry Group
			LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) listEntryGroupNode.getLookup(LOG_ENTRY_TYPE);

			if (this.notNull(logEntryType) && !logEntryType.isBlankLookupValue() && logEntryType.isException()) {
				listEntry = listEntryGroupNode;
				break;
			}
		}
		return listEntry;
	}

	private MessageParameters setMessageParameters(COTSInstanceNode logsEntryGroupNode) {

		MessageParameters messageParameters = new MessageParameters();

		// For each message parameters in xml
		for (int i = 1; i <= NO_OF_MESSAGE_PARMS; i++) {
			String messageParmIndexStr = MESSAGE_PARM + i;

			// Retrieve the MessageParmIndex node element within the Log Entries Group
			COTSFieldDataAndMD msgParmField = logsEntryGroupNode.getFieldAndMD(messageParmIndexStr);

			// Check if the MessageParmIndexNode is non-null. If so, add to the
			// MessageParameters in its index.
			if (!this.isNull(msgParmField)) {
				String strMsgParm = logsEntryGroupNode.getString(messageParmIndexStr);

				// Blank values are skipped, so later values move up. For example, parm1 "A", parm2
				// blank and parm3 "C" give the parameters "A" and "C", with "C" second.
				if (!isBlankOrNull(strMsgParm)) {
					messageParameters.addObject(strMsgParm);
				}
			}
		}
		return messageParameters;
	}

	// Completed To Do entries are left as they are. A To Do with characteristic type D1-EXCLT and
	// trimmed value D1YS is also left open.
	private void completeTodo(ToDoEntry tdEntry) {
		// Only complete the To Do if it is not already completed
		if (!tdEntry.getToDoEntryStatus().isCompleted()) {
			ToDoEntryCharacteristics chars = tdEntry.getCharacteristics();

			boolean skipComplete = false;
			for (ToDoEntryCharacteristic tdChar : chars) {
				// if characteristicType is D1-EXCLT and charValue D1YS
				if (tdChar.fetchIdCharacteristicType().getId().getTrimmedValue().equals("D1-EXCLT")
						&& tdChar.getCharacteristicValue() != null
						&& tdChar.getCharacteristicValue().trim().equals("D1YS")) {
					// skip the comlete of ToDoEntry
					skipComplete = true;
					// One matching characteristic is enough to skip completion.
					break;
				}
			}
			if (!skipComplete) {
				tdEntry.complete();
			}
		}
	}

	// Changes only the in-memory prior IMD; the value is stored by the fastUpdate that follows.
	private void removeToDoFromIMD(String path) {
		boInstance.set(path, "");
	}

	// Returns the number of To Do entries with this id, and 0 when the query gives no list.
	private int checkToDoExist(String toDoId) {
		// create query string
		StringBuilder queryString = new StringBuilder();

		queryString.append("from ToDoEntry  td ");
		queryString.append("where td.id = :id ");

		// create query object
		Query<QueryResultRow> query = createQuery(queryString.toString(), "CompleteToDoAlgComp_Impl");

		query.bindId("id", new ToDoEntry_Id(toDoId));

		List<QueryResultRow> list = query.list();

		if (list == null) {
			return 0;
		} else {
			return (list.size());
		}
	}
}
