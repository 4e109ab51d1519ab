/*
 * Opens an exception To Do entry for an initial measurement data record when it enters a status,
 * unless a matching entry is still open, then links the entry to the record's log and schedules
 * the next automated retry. invoke first loads the record and its retry lite business object, then
 * takes the To Do type and role from soft parameters. It takes the message from soft parameters,
 * or failing that from the record's exception log. Creation runs under a savepoint, and a failure
 * is rolled back, logged and still followed by retry scheduling. The helpers share their state
 * through instance fields, so populateAlgoData must run before any of them and the creator must
 * exist before getSoftParmData adds keys to it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoTypeDrillKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoTypeSortKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ImdAutoRetryLookup;
import com.norritec.d1.api.lookup.MeasuringComponentClassLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameter;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogParameters;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog_DTO;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLogs;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Receives the business object and its key through the setters and does its work in invoke.
 * getNextStatusCondition and getStatusChangeReasonId stay null unless invoke takes the rejection
 * path.
 */
public class CreateToDoNoVeeExceptionTypeCheckAlgComp_Impl extends
		CreateToDoNoVeeExceptionTypeCheckAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Used only to report, at debug level, a data area that cannot be parsed.
	 */
	private final static Logger logger = LoggerFactory
			.getLogger(CreateToDoNoVeeExceptionTypeCheckAlgComp_Impl.class);

	/**
	 * Element name used both to read the record id from the input key and to key the retry lite
	 * business object.
	 */
	private final static String IMD_ID = "initialMeasurementDataId";
	/**
	 * Characteristic type that ties a log entry to the To Do entry it produced; with no such type,
	 * no link is written.
	 */
	private final static String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
	private final static String IS_AUTOMATED_RETRY = "isAutomatedRetry";
	private final static String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";
	private final static String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";
	/**
	 * Base name only; the session makes it unique, so a nested use of this algorithm gets its own
	 * savepoint.
	 */
	private final static String TODO_SAVEPOINT = "createTodo";
	/**
	 * Sequence numbers on the To Do type: drill key 10 and sort key 10 get the record id and
	 * description, sort key 20 gets the status date/time.
	 */
	private final static int SEQUENCE_TEN = 10;
	private final static int SEQUENCE_TWENTY = 20;
	private final static String YES = "Y";
	private final static String PROCESS_DATA_NODE = "processData";
	private final static String SERVICE_POINT = "servicePointId";
	private final static String MC_SCRATCHPAD_LITE_BO = "D1-MCScratchpadLite";
	private final static String MC_STANDALONE_LITE_BO = "D1-MCStandAlone";
	private final static String STANDALONE_DESCRIPTION = "standaloneDescription";
	private final static String MC_ID = "measuringComponentId";
	private final static String SCRATCHPAD_DESCRIPTION = "scratchpadDescription";
	private final static String TIME_ZONE_NODE = "timeZone";
	/**
	 * Wraps the stored data area fragment so that it parses as a document with a single root.
	 */
	private final static String ROOT = "<root>";
	private final static String ROOT_END = "</root>";
	/**
	 * Element names holding the current and previous To Do ids, both in the data area and in the
	 * retry business object.
	 */
	private final static String TODO_CURRENT = "currentToDoId";
	private final static String TODO_PREVIOUS = "previousToDoId";

	/**
	 * Per-invocation state written by invoke's helpers and read by later helpers rather than
	 * passed as arguments.
	 */
	private ToDoEntry_DTO toDoEntryDto = null;
	private ToDoCreator creator = null;
	private ToDoType toDoType = null;
	private Role toDoRole = null;
	private ToDoEntry toDoEntry = null;
	private String initialMeasurementDataIdStr = null;
	private InitialMeasurementData initialMeasurementData = null;
	private BusinessObjectInstance boInstance = null;
	private InitialMeasurementData_Id initialMeasurementDataId = null;
	private String strExceptionToDoType;
	private String strExceptionToDoRole;
	/**
	 * Left null unless invoke finds it should have created a To Do but got none, when it becomes
	 * the rejection condition.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition;

	private BusinessObject imdRetryBO = new BusinessObject_Id(
			"D1-IMDRetry").getEntity();

	private MessageCategory_Id msgCatId = null;
	private Message_Id msgId = null;
	private MessageCategory msgCatEntity = null;
	private Message msgEntity = null;
	/**
	 * Set only by getMessageCatgAndNumber. A non-null measurementLog makes the log step update
	 * that existing exception log instead of adding a new entry.
	 */
	private InitialMeasurementDataLogParameters logParameters = null;
	private InitialMeasurementDataLog measurementLog = null;
	private Document imdBODataAreaDocument = null;
	/**
	 * The open To Do named in the data area. It is used to skip a duplicate and to move the old id
	 * into the previous-id element.
	 */
	ToDoEntry toDoEntryCurrent;

	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	private BusinessObjectStatusReason_Id statusChangeReasonId;

	/**
	 * Returning no status and declining the default means the transition is driven only by
	 * getNextStatusCondition.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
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
		this.inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return statusChangeReasonId;
	}

	@Override
	public void invoke() {
		// With either input missing the algorithm does nothing, so no status condition or reason
		// is reported.
		if ((inputBusinessObject == null) | (inputBusinessObjectKey == null)) {
			return;
		}

		// Must come first: it loads boInstance and initialMeasurementData, which every later step
		// reads.
		populateAlgoData();
		// Created before getSoftParmData because that method adds drill and sort key values to it.
		creator = ToDoCreator.Factory.newInstance();
		getSoftParmData();
		// With no resolvable To Do type no entry is attempted, but the retry schedule is still
		// updated.
		if (toDoType == null) {
			updateNextRetryDateTime();
			return;
		}

		getMessageDetails();

		// No usable message from soft parameters or logs means no entry can be built; only retry
		// scheduling is done.
		if (isNull(msgCatId) || isNull(msgId)) {
			updateNextRetryDateTime();
			return;
		}

		FrameworkSession session = (FrameworkSession) SessionHolder
				.getSession();
		// A savepoint lets a failed creation be undone without discarding other work in the same
		// transaction.
		String savepointId = session.getUniqueSavePointName(TODO_SAVEPOINT);
		session.setSavepoint(savepointId);
		boolean createTodo = true;

		try {

			toDoEntryDto = createDTO(ToDoEntry.class);
			toDoEntryDto.setMessageId(msgId);
			toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
			toDoEntryDto.setToDoTypeId(toDoType.getId());
			if (!isNull(toDoRole)) {
				toDoEntryDto.setToDoRoleId(toDoRole.getId());
			}
			toDoEntryDto.setMessageId(msgId);
			creator.setToDoDTO(toDoEntryDto);
			// Parameters exist only when the message came from an exception log, so soft-parameter
			// messages carry none.
			if (notNull(logParameters) && !logParameters.isEmpty()) {
				setMessageParameters();
			}
			imdBODataAreaDocument = Dom4JHelper.parseText(ROOT
					+ initialMeasurementData.getImdDataArea() + ROOT_END);

			Element currentToDoElement = imdBODataAreaDocument
					.getRootElement().element(TODO_CURRENT);
			if (currentToDoElement != null) {
				String currentToDoIdStr = currentToDoElement.getText();
				if (!isBlankOrNull(currentToDoIdStr)) {
					toDoEntryCurrent = (ToDoEntry) (new ToDoEntry_Id(
							currentToDoIdStr)).getEntity();
					if (toDoEntryCurrent != null) {
						if (!toDoEntryCurrent.getToDoEntryStatus()
								.isCompleted()
								&& (toDoEntryCurrent.getToDoType()
										.equals(toDoType) && (toDoEntryCurrent
										.getMessage().getId().equals(msgId)))) {
							createTodo = false;
						}
					}
				}
			}
			if(createTodo)
				toDoEntry = creator.create();
			session.removeSavepoint(savepointId);
		} catch (ApplicationError exception) {
			session.rollbackToSavepoint(savepointId);
			createLogEntry(exception.getServerMessage(),
					LogEntryTypeLookup.constants.EXCEPTION);
			updateNextRetryDateTime();

			return;
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading IMD Data Area Document");
			}
		}

		// Creation was wanted but produced no entry, so the algorithm asks for the rejection
		// transition with the discard reason from the soft parameters.
		if (isNull(toDoEntry) && createTodo) {
			statusChangeReasonId = new BusinessObjectStatusReason_Id(
					getDiscardReason());
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
			return;

		}

		createServerMessage();
		updateNextRetryDateTime();
	}

	/**
	 * Uses the category and number soft parameters only when both are given and both resolve to
	 * stored entities. Otherwise it falls back to the record's exception logs. For example,
	 * category 11000 with a number that has no message entity goes to the log fallback, which
	 * overwrites the ids only if an exception log exists.
	 */
	private void getMessageDetails() {

		BigInteger mesgCat = getMessageCategory();
		BigInteger mesgNumber = getMessageNumber();

		if (!notNull(mesgCat) || !notNull(mesgNumber)) {
			getMessageCatgAndNumber();
		} else {
			msgCatId = new MessageCategory_Id(
					getMessageCategory());
			msgId = new Message_Id(msgCatId, getMessageNumber());
			msgCatEntity = (MessageCategory) msgCatId
					.getEntity();
			msgEntity = (Message) msgId
					.getEntity();
			if (isNull(msgCatEntity) || isNull(msgEntity)) {
				getMessageCatgAndNumber();
			}
		}

	}

	/**
	 * Reads the record id from the input key, reads the retry lite business object for that id and
	 * loads the record entity. The lite instance is kept for later reads and for the final fast
	 * update.
	 */
	private void populateAlgoData() {

		initialMeasurementDataIdStr = inputBusinessObjectKey
				.getXMLString(IMD_ID);

		boInstance = BusinessObjectInstance
				.create("D1-IMDSeederRetryLite");
		boInstance.set(IMD_ID, initialMeasurementDataIdStr);
		boInstance = BusinessObjectDispatcher.read(boInstance);

		initialMeasurementDataId = new InitialMeasurementData_Id(
				initialMeasurementDataIdStr);
		initialMeasurementData = initialMeasurementDataId.getEntity();

	}

	/**
	 * The role may resolve to null and is then left off the entry, while a null type stops here
	 * before any keys are added. Only the drill key type with sequence 10 receives a value, the
	 * record id string.
	 */
	private void getSoftParmData() {

		strExceptionToDoType = getExceptionToDoType();
		strExceptionToDoRole = getExceptionToDoRole();

		toDoType = (new ToDoType_Id(strExceptionToDoType))
				.getEntity();
		toDoRole = (new Role_Id(strExceptionToDoRole))
				.getEntity();

		if (isNull(toDoType))
			return;
		// this code is required if there is Drill Key Type specified at seq
		// number
		// 10. otherwisse not required
		ToDoTypeDrillKeyTypes drillKeyTypes = toDoType.getDrillKeyTypes();

		if (drillKeyTypes != null) {
			Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();

			while (iterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = iterator.next();

				if (drillKeyType.fetchIdSequence().intValue() == SEQUENCE_TEN) {
					creator.addDrillKeyValue(drillKeyType,
							initialMeasurementDataIdStr);
				}

			}
		}
		setSortKey();
	}

    /**
     * Sort key 10 gets a description derived from the measuring component when the record has one.
     * It falls back to the record's info text when that description is blank, for example when
     * there is no component or no service point address. Sort key 20 gets the status date/time as
     * text.
     */
    private void setSortKey() {
        ToDoTypeSortKeyTypes sortKeyTypes = toDoType.getSortKeyTypes();
        if (sortKeyTypes != null) {
            Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
            while (iterator.hasNext()) {
                ToDoSortKeyType sortKeyType = iterator.next();
                if (sortKeyType.fetchIdSequence().intValue() == SEQUENCE_TEN) {
                    String sortKeyString = "";

                    if (notNull(initialMeasurementData.getMeasuringComponentId())) {
                        sortKeyString = setSortKeyDesc();
                    }

                    if (isBlankOrNull(sortKeyString)) {
                        sortKeyString = initialMeasurementData.getInfo();
                    }

                    creator.addSortKeyValue(sortKeyType, sortKeyString);

                }
                if (sortKeyType.fetchIdSequence().intValue() == SEQUENCE_TWENTY) {
                    creator.addSortKeyValue(sortKeyType, initialMeasurementData.getStatusDateTime().toString());
                }
            }
        }
    }

	/**
	 * Builds a message without parameters from the resolved category and number; it is used only
	 * as the text of the log entry.
	 */
	private void createServerMessage() {

		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory
				.newInstance();

		MessageParameters messageParameters = new MessageParameters();

		ServerMessage serverMessage = serverMessageFactory.createMessage(
				msgCatId, msgId.getMessageNumber().intValue(),
				messageParameters);

		getCharacteristicType(serverMessage);
	}

	/**
	 * @param serverMessage
	 */
	private void getCharacteristicType(ServerMessage serverMessage) {
		CharacteristicType_Id charId = new CharacteristicType_Id(
				TODO_CHARACTERISTIC_TYPE);
		CharacteristicType charType = charId.getEntity();
		if (notNull(charType)) {
			createLogEntry(serverMessage, charType);
		}

	}

	/**
	 * @param charType
	 */
	private void createLogEntry(ServerMessage serverMessage,
			CharacteristicType charType) {

		if (isNull(measurementLog)) {
			MaintenanceObject mo = initialMeasurementData.getBusinessObject()
					.getMaintenanceObject();
			MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(
					mo, initialMeasurementData,
					initialMeasurementData.getBusinessObject().getId());
			if (toDoEntry == null) {
				moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION,
						serverMessage, null);
			} else {
				moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION,
						serverMessage, null, charType, toDoEntry);
			}
		} else {
			if (toDoEntry != null) {
				InitialMeasurementDataLog_DTO logDTO = measurementLog.getDTO();
				logDTO.setCharacteristicTypeId(charType.getId());
				logDTO.setCharacteristicValueForeignKey1(toDoEntry.getId()
						.getIdValue());
				measurementLog.setDTO(logDTO);
			}
		}
	}

	/**
	 * @param serverMessage
	 * @param logEntryTypeLookup
	 */
	private void createLogEntry(ServerMessage serverMessage,
			LogEntryTypeLookup logEntryTypeLookup) {
		MaintenanceObject mo = inputBusinessObjectKey.getBusinessObject()
				.getMaintenanceObject();
		BusinessObject_Id boId = inputBusinessObjectKey.getBusinessObject()
				.getId();

		InitialMeasurementData_Id initialMsrmtDataId = new InitialMeasurementData_Id(
				initialMeasurementDataIdStr);

		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(
				mo, initialMsrmtDataId.getEntity(), boId);

		moHelper.addLogEntry(logEntryTypeLookup, serverMessage, null);

	}

	/**
	 * Visits every log and overwrites the fields on each exception entry, so the last exception in
	 * iteration order supplies the message, parameters and log. With no exception logs, the ids
	 * keep whatever values they already had.
	 */
	private void getMessageCatgAndNumber() {
		InitialMeasurementDataLogs measurementDataLogs = initialMeasurementData
				.getLogs();
		for (InitialMeasurementDataLog msntLog : measurementDataLogs) {
			if (msntLog.getLogEntryType().isException()) {

				msgId = msntLog.getMessageId();
				msgCatId = msntLog.getMessageId().getMessageCategoryId();
				logParameters = msntLog.getParameters();
				measurementLog = msntLog;
			}
		}

	}

	/**
	 * Adds the log's parameter values in sequence order 1 to size by filtering on each sequence
	 * number. For example, three parameters are fetched as sequences 1, 2 and 3, so the numbering
	 * is expected to be contiguous from 1.
	 */
	private void setMessageParameters() {
		String query = "where this.id.messageParameterSequence = :parmSeq";
		int logSize = logParameters.size();
		for (int seq = 1; seq <= logSize; seq++) {
			ListFilter<InitialMeasurementDataLogParameter> logParam = logParameters
					.createFilter(query,
							this.getClass().getName());
			logParam.bindBigInteger("parmSeq",
					new BigDecimal(seq).toBigInteger());
			InitialMeasurementDataLogParameter log = logParam.firstRow();
			creator.addMessageParameter(log.getMessageParameterValue());
		}

	}

	/**
	 * Retry is enabled when the record already says Yes, or when it says No or nothing and the
	 * business object option is Y or absent. The next retry is then process time plus the
	 * configured minutes, for example 10:00 plus 30 minutes gives 10:30. The retry-until time is
	 * set only the first time, as process time plus the configured days.
	 */
	private void updateNextRetryDateTime() {

		ImdAutoRetryLookup retryLookup = (ImdAutoRetryLookup) boInstance
				.getLookup(IS_AUTOMATED_RETRY);

		if (isNull(retryLookup)
				|| (notNull(retryLookup) && retryLookup.isNo())) {
			String strBO = inputBusinessObjectKey.getBusinessObject().getId()
					.getIdValue();

			String overrideAutomatedRetryStr = retrieveBOOption(strBO,
					BusinessObjectOptionLookup.constants.OVERRIDE_AUTOMATED_RETRY);

			if ((notNull(overrideAutomatedRetryStr) && YES
					.equals(overrideAutomatedRetryStr))
					|| isNull(overrideAutomatedRetryStr)) {
				retryLookup = ImdAutoRetryLookup.constants.YES;
			}
		}

		if (notNull(retryLookup) && (retryLookup.isYes())) {
			boInstance.set(IS_AUTOMATED_RETRY,
					ImdAutoRetryLookup.constants.YES);
			DateTime processDateTime = SessionHolder.getSession()
					.getProcessDateTime();
			TimeInterval timeInterval = new TimeInterval(0, 0, 0,
					getNumberOfMinutesForNextRetry().intValue(), 0);
			DateTime nextRetryDateTime = processDateTime.add(timeInterval);
			boInstance.set(NEXT_RETRY_DATE_TIME, nextRetryDateTime);

			DateTime retryUntilDateTime = boInstance
					.getDateTime(RETRY_UNTIL_DATE_TIME);

			if (isNull(retryUntilDateTime)) {
				TimeInterval daysTimeInterval = new TimeInterval(0,
						getNumberOfDayToRetryUntil().intValue(), 0, 0, 0);
				DateTime nextRetryUntilDateTime = processDateTime
						.add(daysTimeInterval);
				boInstance.set(RETRY_UNTIL_DATE_TIME, nextRetryUntilDateTime);
			}
		}

		// if any todo is created
		if (toDoEntry != null) {

			// The old current id moves to the previous-id element only if that entry is still
			// open, before the new id replaces it.
			if ((toDoEntryCurrent != null)
					&& (!toDoEntryCurrent.getToDoEntryStatus().isCompleted())) {
				boInstance.set(TODO_PREVIOUS,
						boInstance.getString(TODO_CURRENT));
			}
			boInstance.set(TODO_CURRENT, toDoEntry.getId().getTrimmedValue());

		}
		// The retry object is written only when something changed: a new To Do id or an enabled
		// retry schedule.
		if (toDoEntry != null
				|| (notNull(retryLookup) && retryLookup.isYes())) {
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		}

	}

	/**
	 * Reads the option from the cached business object metadata; the caller treats a null result
	 * the same as Y.
	 */
	private String retrieveBOOption(String strBo,
			BusinessObjectOptionLookup boOptionTypeLookup) {

		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(strBo);
		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
		return strBoOptionVal;
	}

    /**
     * Checks the component class in the order scratchpad, standalone, physical, and a later match
     * overwrites an earlier one. A physical component with no service point leaves the result
     * empty.
     */
    private String setSortKeyDesc() {
        String sortKeyString = "";
        MeasuringComponentType mcType = initialMeasurementData.getMeasuringComponentId().getEntity()
                .getMeasuringComponentType();
        MeasuringComponentClassLookup mcClassLookup = mcType.getMeasuringComponentClass();

        if (mcClassLookup.isScratchpad()) {
            sortKeyString = getDescription(MC_SCRATCHPAD_LITE_BO, SCRATCHPAD_DESCRIPTION);
        }
        if (mcClassLookup.isStandalone()) {
            sortKeyString = getDescription(MC_STANDALONE_LITE_BO, STANDALONE_DESCRIPTION);
        }
        if (mcClassLookup.isPhysical()) {

            ServicePointD1 servicePoint = getServicePoint();
            if (notNull(servicePoint)) {
                sortKeyString = getFullAddress(servicePoint);
            }
        }

        return sortKeyString;
    }

	/**
	 * Prefers the service point stored in the retry object's process data. Otherwise it takes the
	 * installation current at the record's end time, shifted to legal time, and returns null if
	 * none is found.
	 */
	private ServicePointD1 getServicePoint() {
		ServicePointD1 servicePoint = null;

		COTSInstanceNode processDataGroup = (COTSInstanceNode) boInstance
				.getGroup(PROCESS_DATA_NODE);

		String strServicePoint = processDataGroup.getString(SERVICE_POINT);
		servicePoint = (new ServicePointD1_Id(strServicePoint))
				.getEntity();
		if (isNull(servicePoint)) {
			DateTime endDateTimeInLocal = getLegalDateTime(initialMeasurementData.getToDateTime());

			MeasuringComponent measrComp = initialMeasurementData
					.getMeasuringComponentId().getEntity();
			InstallEvent installEvent = measrComp
					.retrieveCurrentInstallationInformation(endDateTimeInLocal);
			if (notNull(installEvent)) {
				servicePoint = installEvent.getServicePoint();
			}
		}

		return servicePoint;
	}
	/**
	 * Shifts the given standard date/time to legal time in the installation time zone.
	 * @param dateTime
	 * @return the legal date/time, or null if dateTime is null
     */
    private DateTime getLegalDateTime(DateTime dateTime){
        if(isNull(dateTime)){
			return null;
		}
        TimeZone timeZone = InstallationHelper.fetchTimeZone();
		ShiftStandardDateTimeToLegal shiftStandardToLegal =
                ShiftStandardDateTimeToLegal.Factory.newInstance();
		// The installation time zone is passed as both source and target zone of the shift.
		return shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);


    }

	/**
	 * Reads the component through the given lite business object and returns its description
	 * field. Any failure while reading the field leaves an empty string, so setSortKey uses the
	 * info text instead.
	 */
	private String getDescription(String boName, String descriptionField) {
		String sortKeyString = "";
		MeasuringComponent measuringComponent = initialMeasurementData
				.getMeasuringComponentId().getEntity();
		BusinessObjectInstance mcBoInstance = BusinessObjectInstance
				.create(boName);
		mcBoInstance.set(MC_ID, measuringComponent.getId().getTrimmedValue());
		mcBoInstance = BusinessObjectDispatcher.read(mcBoInstance);
		COTSFieldDataAndMD scratchPadDesc = null;
		try {
			scratchPadDesc = mcBoInstance.getFieldAndMD(descriptionField);
			sortKeyString = scratchPadDesc.getXMLValue();
		}catch(Exception e) {}

		return sortKeyString;
	}

	/**
	 * Joins the non-blank address parts with ", " and adds the country id last with no delimiter
	 * after it. For example, address1 "1 Elm", city "Oak" and country "US" give "1 Elm, Oak, US".
	 */
	private String getFullAddress(ServicePointD1 servicePoint) {

		StringBuilder concatStBuilder = new StringBuilder();
		String delimiter = ", ";

		if (notBlank(servicePoint.getAddress1())) {
			concatStBuilder.append(servicePoint.getAddress1());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getAddress2())) {
			concatStBuilder.append(servicePoint.getAddress2());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getAddress3())) {
			concatStBuilder.append(servicePoint.getAddress3());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getAddress4())) {
			concatStBuilder.append(servicePoint.getAddress4());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getCity())) {
			concatStBuilder.append(servicePoint.getCity());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getState())) {
			concatStBuilder.append(servicePoint.getState());
			concatStBuilder.append(delimiter);
		}
		if (notBlank(servicePoint.getPostal())) {
			concatStBuilder.append(servicePoint.getPostal());
			concatStBuilder.append(delimiter);
		}
		if (notNull(servicePoint.getCountryId())) {
			concatStBuilder.append(servicePoint.getCountryId().getIdValue());
		}
		String fullAddress = concatStBuilder.toString().trim();

		return fullAddress;
	}

}
