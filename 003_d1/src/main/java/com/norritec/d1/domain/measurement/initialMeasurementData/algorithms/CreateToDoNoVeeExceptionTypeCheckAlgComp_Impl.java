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
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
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
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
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
import com.norritec.shared.common.ServerMessage;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

/**
 * Enter-status algorithm that never names a next status itself; the only outcome it can signal is
 * a REJECTION condition with a discard reason, set when the creator returns no To Do entry.
 */
public class CreateToDoNoVeeExceptionTypeCheckAlgComp_Impl
		extends
			CreateToDoNoVeeExceptionTypeCheckAlgComp_Gen
		implements
			BusinessObjectEnterStatusAlgorithmSpot {

	/*****************************************************************************
	 * Member variables and constants
	 *****************************************************************************/
	private static final String IMD_ID = "initialMeasurementDataId";
	/**
	 * Characteristic type used on the log entry to point at the created To Do entry; if it does
	 * not resolve to an entity, no link is recorded.
	 */
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
	private static final String IS_AUTOMATED_RETRY = "isAutomatedRetry";
	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";
	/**
	 * Prefix for the savepoint name; invoke asks the session for a unique name built from it
	 * before setting the savepoint.
	 */
	private static final String TODO_SAVEPOINT = "createTodo";
	/**
	 * Drill key sequence 10 receives the IMD id, and sort key sequence 10 receives the descriptive
	 * text; sort key sequence 20 receives the status date/time.
	 */
	private static final int SEQUENCE_TEN = 10;
	private static final int SEQUENCE_TWENTY = 20;
	private static final String YES = "Y";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String SERVICE_POINT = "servicePointId";
	private static final String MC_SCRATCHPAD_LITE_BO = "D1-MCScratchpadLite";
	private static final String MC_STANDALONE_LITE_BO = "D1-MCStandAlone";
	private static final String STANDALONE_DESCRIPTION = "standaloneDescription";
	private static final String MC_ID = "measuringComponentId";
	private static final String SCRATCHPAD_DESCRIPTION = "scratchpadDescription";
	private static final String TIME_ZONE_NODE = "timeZone";

	/**
	 * These fields are filled during invoke and read by the helpers, so they carry state between
	 * steps instead of being passed as arguments.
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

	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition;
	/**
	 * Resolved when the algorithm object is built; updateNextRetryDateTime creates a new instance
	 * of this business object for each retry update.
	 */
	private BusinessObject imdRetryBO = (BusinessObject) new BusinessObject_Id(
			"D1-IMDRetry").getEntity();
	private MessageCategory_Id msgCatId = null;
	private Message_Id msgId = null;
	private MessageCategory msgCatEntity = null;
	private Message msgEntity = null;

	/**
	 * Set only when the message comes from an exception log; a non-null measurementLog makes
	 * createLogEntry update that log instead of adding a new one.
	 */
	private InitialMeasurementDataLogParameters logParameters = null;
	private InitialMeasurementDataLog measurementLog = null;

	/*****************************************************************************
	 * BusinessObjectEnterStatusAlgorithmSpot Interface Methods
	 ****************************************************************************/
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// Returns null, so the next status is never chosen here; only the condition from
		// getNextStatusCondition can steer the transition.
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// Stays null unless To Do creation returned no entry, in which case invoke sets REJECTION.
		return this.nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusReason_Id statusChangeReasonId;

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
		// Non-null only together with the REJECTION condition; it is built from the discard reason
		// parameter.
		return this.statusChangeReasonId;
	}

	@Override
	public void invoke() {

		// Without both the business object and its key, nothing is read or created and no status
		// condition is set.
		if (this.inputBusinessObject == null | this.inputBusinessObjectKey == null) {
			return;
		}

		// Order matters: populateAlgoData sets the IMD id string and entity that getSoftParmData
		// uses for drill and sort keys, and the creator must exist before those keys are added to
		// it.
		populateAlgoData();
		creator = ToDoCreator.Factory.newInstance();
		getSoftParmData();
		// An unresolved To Do type ends processing with no To Do, no log entry and no status
		// condition.
		if (this.toDoType == null) {
			return;
		}
		/*
		 * Get the message details, including the message parameters to add to
		 * the To Do
		 */
		getMessageDetails();
		// Skip To Do creation if message details are not defined.
		if (!isNull(msgCatId) && !isNull(msgId)) {
			// Prevents duplicates: an existing non-closed entry with the same IMD drill key,
			// message and type ends processing without touching the transition.
			if (isTodoEntryExist(this.initialMeasurementDataId)) {
				return;
			} else {
				FrameworkSession session = (FrameworkSession) SessionHolder
						.getSession();
				String savepointId = session.getUniqueSavePointName(TODO_SAVEPOINT);
				// The savepoint lets a failed create be undone alone, leaving the rest of the
				// transaction's work in place.
				session.setSavepoint(savepointId);

				try {
					this.toDoEntryDto = (ToDoEntry_DTO) createDTO(ToDoEntry.class);
					this.toDoEntryDto.setMessageId(this.msgId);
					this.toDoEntryDto
							.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
					this.toDoEntryDto.setToDoTypeId(this.toDoType.getId());

					// The role is optional; a role id that does not resolve leaves the entry's
					// role unset.
					if (!isNull(this.toDoRole)) {
						this.toDoEntryDto.setToDoRoleId(this.toDoRole.getId());
					}
					this.toDoEntryDto.setMessageId(this.msgId);
					this.creator.setToDoDTO(this.toDoEntryDto);

					// Log parameters exist only when the message came from an exception log, so a
					// message from algorithm parameters gets no message parameters.
					if (notNull(this.logParameters)
							&& !this.logParameters.isEmpty()) {
						setMessageParameters();
					}
					this.toDoEntry = this.creator.create();
					session.removeSavepoint(savepointId);

				} catch (ApplicationError exception) {
					// Rolling back first discards any partial To Do writes before the exception
					// log entry is written, then the method returns with no status condition.
					session.rollbackToSavepoint(savepointId);
					createLogEntry(exception.getServerMessage(),
							LogEntryTypeLookup.constants.EXCEPTION);
					return;
				}
				// A null result without an exception rejects the transition using the discard
				// reason parameter.
				if (isNull(this.toDoEntry)) {
					statusChangeReasonId = new BusinessObjectStatusReason_Id(
							getDiscardReason());
					this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
				} else {
					// Only a created To Do leads to the log link and the retry schedule update.
					createServerMessage();
					updateNextRetryDateTime();
				}

			}
		}
	}

	/*
	 * Get the message details from the algorithm parameters, or from the logs
	 * if they are not defined
	 */
 
	private void getMessageDetails() {

		// For example, category 11000 and number 500 that both resolve to entities are used as is;
		// if either parameter is null or either entity lookup returns null, the last exception log
		// supplies them instead. If no exception log exists, the ids built from the parameters
		// stay in place.
		BigInteger mesgCat;
		BigInteger mesgNumber;
		mesgCat = getMessageCategory();
		mesgNumber = getMessageNumber();
		if (notNull(mesgCat) && notNull(mesgNumber)) {
			this.msgCatId = new MessageCategory_Id(getMessageCategory());
			this.msgId = new Message_Id(msgCatId, getMessageNumber());
			this.msgCatEntity = (MessageCategory) this.msgCatId.getEntity();
			this.msgEntity = (Message) this.msgId.getEntity();
			if (isNull(this.msgCatEntity) || isNull(this.msgEntity)) {
				getMessageCatgAndNumber();
			}

		} else {
			getMessageCatgAndNumber();
		}
	}

	/*****************************************************************************
	 * Private helper functions
	 ****************************************************************************/
	private void populateAlgoData() {
		// Reads the full instance for the triggering key; its business object and processData
		// group are used later for logging, the BO option and the service point.
		this.boInstance = BusinessObjectDispatcher.read(
				this.inputBusinessObjectKey, true);
		// The IMD id comes from the key's initialMeasurementDataId element; the string form is
		// kept because it is also the drill key value and the retry record key.
		this.initialMeasurementDataIdStr = this.inputBusinessObjectKey
				.getXMLString(IMD_ID);
		this.initialMeasurementDataId = new InitialMeasurementData_Id(
				this.initialMeasurementDataIdStr);
		this.initialMeasurementData = this.initialMeasurementDataId.getEntity();
	}

	private void getSoftParmData() {

		// An unknown role only yields a null role, while a null To Do type stops before any drill
		// or sort key is added.
		this.strExceptionToDoType = getExceptionToDoType();
		this.strExceptionToDoRole = getExceptionToDoRole();

		this.toDoType = (ToDoType) new ToDoType_Id(this.strExceptionToDoType)
				.getEntity();
		this.toDoRole = (Role) new Role_Id(this.strExceptionToDoRole)
				.getEntity();

		if (isNull(this.toDoType)) {
			return;
		}
		ToDoTypeDrillKeyTypes drillKeyTypes = this.toDoType.getDrillKeyTypes();
		if (drillKeyTypes != null) {
			Iterator<ToDoDrillKeyType> i = drillKeyTypes.iterator();
			while (i.hasNext()) {
				ToDoDrillKeyType drillKeyType = i.next();
				// Only the drill key with sequence 10 is filled, with the IMD id string;
				// isTodoEntryExist matches on this same value.
				if (drillKeyType.fetchIdSequence().intValue() == SEQUENCE_TEN) {
					this.creator.addDrillKeyValue(drillKeyType,
							this.initialMeasurementDataIdStr);
				}
			}
		}

		setSortKey();
	}

	private void setSortKey() {

		// Sort key 10 takes the measuring component description or address, and falls back to the
		// IMD info when that is blank or there is no measuring component; sort key 20 takes the
		// status date/time as text.
		ToDoTypeSortKeyTypes sortKeyTypes = this.toDoType.getSortKeyTypes();
		if (sortKeyTypes != null) {
			Iterator<ToDoSortKeyType> i = sortKeyTypes.iterator();
			while (i.hasNext()) {
				ToDoSortKeyType sortKeyType = i.next();
				if (sortKeyType.fetchIdSequence().intValue() == SEQUENCE_TEN) {
					String sortKeyString = "";
					if (notNull(this.initialMeasurementData
							.getMeasuringComponentId())) {
						sortKeyString = setSortKeyDesc();
					}
					// For example, a scratchpad component whose description field cannot be read
					// yields an empty string, so the IMD info is used instead.
					if (isBlankOrNull(sortKeyString)) {
						sortKeyString = this.initialMeasurementData.getInfo();
					}

					this.creator.addSortKeyValue(sortKeyType, sortKeyString);

				}
				if (sortKeyType.fetchIdSequence().intValue() == SEQUENCE_TWENTY) {
					this.creator.addSortKeyValue(sortKeyType,
							this.initialMeasurementData.getStatusDateTime()
									.toString());

				}
			}
		}

	}

	private void createServerMessage() {

		// The message is built with empty parameters from the category and number; it is only used
		// when a new log entry is written.
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		MessageParameters messageParameters = new MessageParameters();
		ServerMessage serverMessage = serverMessageFactory.createMessage(
				this.msgCatId, this.msgId.getMessageNumber().intValue(),
				messageParameters);

		getCharacteristicType(serverMessage);
	}

	private void getCharacteristicType(ServerMessage message) {

		// The log link is written only when this characteristic type exists as an entity.
		CharacteristicType_Id charId = new CharacteristicType_Id(
				TODO_CHARACTERISTIC_TYPE);
		CharacteristicType charType = (CharacteristicType) charId.getEntity();
		if (notNull(charType)) {
			createLogEntry(message, charType);
		}
	}

	private void createLogEntry(ServerMessage message,
			CharacteristicType charType) {
		// With no source log (message from parameters), a new exception log entry is added that
		// carries the message and points at the To Do through the characteristic type. Otherwise
		// the existing exception log is updated to point at the To Do, and the message argument is
		// not used.
		if (isNull(this.measurementLog)) {
			MaintenanceObject mo = this.initialMeasurementData.getBusinessObject()
					.getMaintenanceObject();
			MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(
					mo, this.initialMeasurementData,
					this.initialMeasurementData.getBusinessObject().getId());
			moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION,
					message, null, charType, (BusinessEntity) this.toDoEntry);
		} else {
			InitialMeasurementDataLog_DTO logDTO = this.measurementLog.getDTO();

			logDTO.setCharacteristicTypeId(charType.getId());
			// The To Do entry id goes in the first foreign key slot of the characteristic value.
			logDTO.setCharacteristicValueForeignKey1(this.toDoEntry.getId()
					.getIdValue());
			this.measurementLog.setDTO(logDTO);
		}
	}

	private void createLogEntry(ServerMessage message,
			LogEntryTypeLookup logEntryTypeLookup) {
		// Used on the failure path: adds a log entry of the given type with the error's message
		// and no characteristic, against the IMD entity found again from the id string.
		MaintenanceObject mo = this.boInstance.getBusinessObject()
				.getMaintenanceObject();
		BusinessObject_Id boId = this.boInstance.getBusinessObject().getId();
		InitialMeasurementData_Id initialMsrmtDataId = new InitialMeasurementData_Id(
				this.initialMeasurementDataIdStr);
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(
				mo, initialMsrmtDataId.getEntity(), boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);
	}

	/*
	 * Checks whether a non-closed To Do already exists for the IMD with the
	 * same message and To Do type.
	 */
	private Boolean isTodoEntryExist(InitialMeasurementData_Id imdId) {

		// Any drill key row equal to the IMD id matches, whatever its sequence, as long as the
		// entry's status, message category, number and To Do type also match.
		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG != 'C'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:imd ");
		queryString.append("AND TODO.MESSAGE_CAT_NBR =:msgCatNbr ");
		queryString.append("AND TODO.MESSAGE_NBR =:msgNum ");
		queryString.append("AND TODO.TD_TYPE_CD =:toDoType ");

		PreparedStatement statement = createPreparedStatement(
				queryString.toString(), this.getClass().getName());
		statement.bindStringProperty("imd",
				ToDoDrillKeyValue.properties.keyValue,
				imdId.getTrimmedValue());
		statement.bindBigInteger("msgCatNbr", this.msgCatId.getIdValue());
		statement.bindBigInteger("msgNum", this.msgId.getMessageNumber());
		statement.bindId("toDoType", (StringId) this.toDoType.getId());

		// The first row with a non-null entry id returns TRUE; the statement is closed on both
		// return paths.
		for (SQLResultRow row : statement.list()) {
			String tdId = row.getString("TD_ENTRY_ID");
			if (notNull(tdId)) {
				statement.close();
				return Boolean.TRUE;
			}

		}
		statement.close();
		return Boolean.FALSE;
	}

	/*
	 * get the message parameter details from logs get the message category and
	 * message number from last exception log entry.
	 *
	 */

	private void getMessageCatgAndNumber() {

		// Every exception entry overwrites the fields, so the last one in iteration order wins;
		// with no exception entry the fields keep their earlier values.
		InitialMeasurementDataLogs measurementDataLogs = this.initialMeasurementData
				.getLogs();
		for (InitialMeasurementDataLog msntLog : measurementDataLogs) {
			if (msntLog.getLogEntryType().isException()) {
				this.msgId = msntLog.getMessageId();
				this.msgCatId = msntLog.getMessageId().getMessageCategoryId();
				this.logParameters = msntLog.getParameters();
				this.measurementLog = msntLog;
			}
		}
	}

	/*
	 * Setting the message parameters.
	 *
	 */
	private void setMessageParameters() {
		// Parameters are added in sequence order 1 to size, one filter per sequence; for three
		// parameters the sequences 1, 2 and 3 are looked up in turn, so the sequences are expected
		// to run from 1 without gaps.
		String query = "where this.id.messageParameterSequence = :parmSeq";
		int logSize = this.logParameters.size();

		for (int seq = 1; seq <= logSize; seq++) {
			ListFilter<InitialMeasurementDataLogParameter> logParam = this.logParameters
					.createFilter(query, this.getClass().getName());
			logParam.bindBigInteger("parmSeq",
					new BigDecimal(seq).toBigInteger());
			InitialMeasurementDataLogParameter log = logParam.firstRow();
			this.creator.addMessageParameter(log.getMessageParameterValue());
		}
	}

	private void updateNextRetryDateTime() {

		// The retry record is keyed by the IMD id and read before updating, so values it already
		// holds, such as the retry-until time, are kept.
		BusinessObjectInstance imdRetryBoInstance = BusinessObjectInstance
				.create(this.imdRetryBO);
		imdRetryBoInstance.set(IMD_ID, this.initialMeasurementDataIdStr);
		imdRetryBoInstance = BusinessObjectDispatcher
				.read(imdRetryBoInstance);

		ImdAutoRetryLookup retryLookup = (ImdAutoRetryLookup) imdRetryBoInstance
				.getLookup(IS_AUTOMATED_RETRY);

		// A missing or No flag is turned into Yes when the current business object's override
		// option is Y or not set; for example an option value of N keeps it No and nothing is
		// updated.
		if (isNull(retryLookup)
				|| (notNull(retryLookup) && retryLookup.isNo())) {
			String strBO = this.boInstance.getBusinessObject().getId().getIdValue();
			String overrideAutomatedRetryStr = retrieveBOOption(strBO,
					BusinessObjectOptionLookup.constants.OVERRIDE_AUTOMATED_RETRY);

			if ((notNull(overrideAutomatedRetryStr) && YES
					.equals(overrideAutomatedRetryStr))
					|| isNull(overrideAutomatedRetryStr)) {
				retryLookup=ImdAutoRetryLookup.constants.YES;
			}

		}
		if (notNull(retryLookup) && retryLookup.isYes()) {
			imdRetryBoInstance.set(IS_AUTOMATED_RETRY,
					ImdAutoRetryLookup.constants.YES);
			DateTime processDateTime = SessionHolder.getSession()
					.getProcessDateTime();
			// Next retry is the process date/time plus the minutes parameter; for example, a
			// process time of 10:00 and 30 minutes gives 10:30.
			TimeInterval timeInterval = new TimeInterval(0, 0, 0,
					getNumberOfMinutesForNextRetry().intValue(), 0);
			DateTime nextRetryDateTime = processDateTime.add(timeInterval);
			imdRetryBoInstance.set(NEXT_RETRY_DATE_TIME, nextRetryDateTime);

			DateTime retryUntilDateTime = imdRetryBoInstance
					.getDateTime(RETRY_UNTIL_DATE_TIME);
			// The retry-until time is set once, as the process date/time plus the configured
			// number of days, and is not moved forward by later retries.
			if (isNull(retryUntilDateTime)) {
				TimeInterval daysTimeInterval = new TimeInterval(0,
						getNumberOfDayToRetryUntil().intValue(), 0, 0, 0);
				DateTime nextRetryUntilDateTime = processDateTime
						.add(daysTimeInterval);
				imdRetryBoInstance.set(RETRY_UNTIL_DATE_TIME,
						nextRetryUntilDateTime);
			}
			// Writes the retry record's document back through the dispatcher's fast update.
			BusinessObjectDispatcher.fastUpdate(imdRetryBoInstance.getDocument());
		}

	}

	private String retrieveBOOption(String strBo,
			BusinessObjectOptionLookup boOptionTypeLookup) {
		// The option is read from the cached schema information of the named business object; the
		// value is returned as text, possibly null.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(strBo);
		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
		return strBoOptionVal;

	}

	private String setSortKeyDesc() {

		String sortKeyString = "";
		// The class checks are independent, so a later match overwrites an earlier one; a class
		// matching none of them gives an empty string, which makes setSortKey fall back to the IMD
		// info.
		MeasuringComponentType mcType = ((MeasuringComponent) this.initialMeasurementData
				.getMeasuringComponentId().getEntity())
				.getMeasuringComponentType();
		MeasuringComponentClassLookup mcClassLookup = mcType
				.getMeasuringComponentClass();
		if (mcClassLookup.isScratchpad()) {
			sortKeyString = getDescription(MC_SCRATCHPAD_LITE_BO,
					SCRATCHPAD_DESCRIPTION);
		}
		if (mcClassLookup.isStandalone()) {
			sortKeyString = getDescription(MC_STANDALONE_LITE_BO,
					STANDALONE_DESCRIPTION);
		}
		if (mcClassLookup.isPhysical()) {
			ServicePointD1 servicePoint = getServicePoint();
			if (notNull(servicePoint)) {
				sortKeyString = getFullAddress(servicePoint);
			}
		}
		return sortKeyString;

	}

	private ServicePointD1 getServicePoint() {

		ServicePointD1 servicePoint = null;
		// The service point comes first from the instance's processData group; if that id does not
		// resolve, the measuring component's installation at the IMD end date/time is used.
		COTSInstanceNode processDataGroup = this.boInstance
				.getGroup(PROCESS_DATA_NODE);
		String strServicePoint = processDataGroup.getString(SERVICE_POINT);
		servicePoint = (ServicePointD1) new ServicePointD1_Id(strServicePoint)
				.getEntity();
		if (isNull(servicePoint)) {
			// The IMD end date/time is shifted to legal time before looking up the installation; a
			// null end date/time is passed on as null.
			DateTime endDateTimeInLocal = getLegalDateTime(this.initialMeasurementData
					.getToDateTime());
			MeasuringComponent measrComp = (MeasuringComponent) this.initialMeasurementData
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
	 * Converts a DateTime from the standard time zone to the current legal time
	 * zone
	 */
	private DateTime getLegalDateTime(DateTime dateTime) {
		if (isNull(dateTime)) {
			return null;
		}
		// The installation time zone is used as both the source and the target zone of the shift.
		TimeZone timeZone = InstallationHelper.fetchTimeZone();
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory
				.newInstance();
		return shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
	}

	private String getDescription(String boName, String descriptionField) {
		String sortKeyString = "";
		MeasuringComponent measuringComponent = (MeasuringComponent) this.initialMeasurementData
				.getMeasuringComponentId().getEntity();
		// The lite business object named by boName is read for this measuring component, and its
		// description field becomes the sort key text.
		BusinessObjectInstance mcBoInstance = BusinessObjectInstance
				.create(boName);
		mcBoInstance.set(MC_ID, measuringComponent.getId().getTrimmedValue());
		mcBoInstance = BusinessObjectDispatcher.read(mcBoInstance);
		COTSFieldDataAndMD scratchPadDesc = null;

		try {
			scratchPadDesc = mcBoInstance.getFieldAndMD(descriptionField);
			sortKeyString = scratchPadDesc.getXMLValue();
		} catch (Exception e) {
			// Description not available; the sort key falls back to the default
		}
		return sortKeyString;
	}

	private String getFullAddress(ServicePointD1 servicePoint) {
		// Non-blank address parts are joined with ", " in a fixed order and the country id comes
		// last with no delimiter; for example "1 Main St", city "Springfield" and country "US"
		// give "1 Main St, Springfield, US". The final trim removes only surrounding whitespace.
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
