/*
 * Creates a To Do entry for a device event when the event enters a status, then schedules its next
 * retry. invoke calls the private helpers in a fixed order, and they pass data through instance
 * fields. First the business object and device event are read. Next the message category and
 * number are resolved. Then the To Do type, role and keys are set, existing open entries are
 * checked, and the entry is created. Finally a log entry is written and the D1-DeviceEventRetry
 * record is updated. If creation returns no entry, invoke sets a REJECTION condition and the
 * discard reason instead of scheduling a retry.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.TimeInterval;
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
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.RetrieveMaintenanceObjectLogInputData;
import com.norritec.d1.domain.common.data.RetrieveMaintenanceObjectLogOutputData;
import com.norritec.d1.domain.common.routines.RetrieveMaintenanceObjectLog;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

public class CreateDeviceEventToDoAlgComp_Impl extends CreateDeviceEventToDoAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {
	/**
	 * The same element name serves two purposes: it reads the device event ID from the input key,
	 * and it keys the retry business object.
	 */
	private static final String DVC_EVT_ID = "deviceEventId";
	/**
	 * If this characteristic type cannot be loaded, no maintenance object log entry is written.
	 */
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
	private ToDoEntry_DTO toDoEntryDto = null;
	/**
	 * Created in invoke before message parameters and drill or sort key values are added, because
	 * each of those is added to this creator before create is called.
	 */
	private ToDoCreator creator = null;
	private ToDoType toDoType = null;
	private Role toDoRole = null;
	private ToDoEntry toDoEntry = null;
	private String deviceEventIdStr = null;
	private DeviceEvent deviceEvent = null;
	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";
	private DeviceEvent_Id deviceEventId = null;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition;
	/**
	 * Loaded once when the component is constructed, and reused by updateNextRetryDateTime on each
	 * invocation.
	 */
	private BusinessObject deviceEventRetryBO = (BusinessObject) new BusinessObject_Id(
			"D1-DeviceEventRetry").getEntity();
	private MessageCategory_Id msgCatId = null;
	private Message_Id msgId = null;
	private MessageCategory msgCatEntity = null;
	private Message msgEntity = null;
	private BusinessObjectInstance boInstance = null;
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusReason_Id statusChangeReasonId;
	private MessageCategory messageCategory;
	private BigInteger messageNumber;
	/**
	 * Filled only by the log lookup in getMessageCatgAndNumber. When the soft-parameter message is
	 * used, it stays null and neither the To Do entry nor the log message gets parameters.
	 */
	private List<String> messageParameters;

	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * Return the next status condition. It is set to REJECTION when no To Do
	 * entry could be created, otherwise it stays unset.
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return this.nextStatusCondition;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	public void setBusinessObject(BusinessObject businessObjectInstance) {
		this.inputBusinessObject = businessObjectInstance;
	}

	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;

	}

	/**
	 * returns the status change reason used when the transition is rejected.
	 * 
	 */

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return this.statusChangeReasonId;
	}

	public void invoke() {
		// Without both the business object and its key there is nothing to read, so the transition
		// condition and reason stay unset.
		if (isNull(this.inputBusinessObject)
				|| isNull(this.inputBusinessObjectKey)) {
			return;
		}

		populateAlgoData();

		// Must exist before the message parameters below and the key values added by
		// setToDoTypeRole.
		this.creator = ToDoCreator.Factory.newInstance();

		getMessageDetails();

		if (isNull(this.msgCatId) || isNull(this.msgId)) {
			return;

		}

		if (notNull(this.messageParameters)) {
			for (String messageParameter : this.messageParameters) {
				this.creator.addMessageParameter(messageParameter);
			}
		}
		setToDoTypeRole();

		if (isNull(this.toDoType)) {
			return;
		}

		// Prevents duplicates: an entry that is not in status 'C' with the same device event drill
		// key, message and To Do type counts as already present.
		Boolean activeTodoFound = isTodoEntryExist();

		if (activeTodoFound) {
			return;
		}

		this.toDoEntryDto = (ToDoEntry_DTO) createDTO(ToDoEntry.class);

		this.toDoEntryDto.setMessageId(this.msgId);

		this.toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);

		this.toDoEntryDto.setToDoTypeId(this.toDoType.getId());

		// The role is optional, so the DTO gets a role ID only when the role entity was loaded.
		if (!isNull(this.toDoRole)) {
			this.toDoEntryDto.setToDoRoleId(this.toDoRole.getId());
		}

		this.toDoEntryDto.setMessageId(this.msgId);

		this.creator.setToDoDTO(this.toDoEntryDto);

		this.toDoEntry = this.creator.create();

		createMOLogEntry();
		// A null result from the creator rejects the transition with the discard reason from soft
		// parameter 4. A created entry instead moves the retry schedule forward.
		if (isNull(this.toDoEntry)) {
			this.statusChangeReasonId = new BusinessObjectStatusReason_Id(
					getDiscardReason());
			this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
		} else {
			updateNextRetryDateTime();
		}
		return;
	}

	private void populateAlgoData() {

		this.boInstance = BusinessObjectDispatcher.read(
				this.inputBusinessObjectKey, true);
		// This string is reused in three places: as the drill and sort key value, as the retry
		// record's key, and to build the device event ID.
		this.deviceEventIdStr = inputBusinessObjectKey
				.getXMLString(DVC_EVT_ID);

		this.deviceEventId = new DeviceEvent_Id(deviceEventIdStr);

		this.deviceEvent = (DeviceEvent) deviceEventId.getEntity();

	}

	/**
	 * Soft parameters 2 and 3 are preferred. If either is absent, or either entity cannot be
	 * loaded, both IDs are cleared and the message comes from the business object's exception log
	 * instead. For example, category 90 with a number that has no message entity falls back to the
	 * log.
	 */
	private void getMessageDetails() {
		BigInteger mesgCat = getMessageCategory();
		BigInteger mesgNumber = getMessageNumber();

		if (!notNull(mesgCat) || !notNull(mesgNumber)) {
			getMessageCatgAndNumber();
		} else {
			this.msgCatId = new MessageCategory_Id(getMessageCategory());
			this.msgId = new Message_Id(this.msgCatId, getMessageNumber());
			this.msgCatEntity = ((MessageCategory) this.msgCatId.getEntity());
			this.msgEntity = ((Message) this.msgId.getEntity());

			if (isNull(this.msgCatEntity) || isNull(this.msgEntity)) {
				this.msgCatId = null;
				this.msgId = null;
				getMessageCatgAndNumber();
			}
		}

	}

	/**
	 * Takes category, number and parameters from the exception-type log data of the input business
	 * object. If either ID is still missing afterwards, a fixed category and number are used, so
	 * this method always leaves both IDs set.
	 */
	private void getMessageCatgAndNumber() {
		RetrieveMaintenanceObjectLogInputData retrieveMaintenanceObjectLogInputData = RetrieveMaintenanceObjectLogInputData.Factory
				.newInstance();
		retrieveMaintenanceObjectLogInputData
				.setBusinessObject(this.inputBusinessObject);
		retrieveMaintenanceObjectLogInputData
				.setLogEntryType(LogEntryTypeLookup.constants.EXCEPTION);
		retrieveMaintenanceObjectLogInputData
				.setBusinessObjectInstance(this.boInstance);
		RetrieveMaintenanceObjectLog retrieveMaintenanceObjectLog = RetrieveMaintenanceObjectLog.Factory
				.newInstance();
		RetrieveMaintenanceObjectLogOutputData retrieveMaintenanceObjectOutputData = retrieveMaintenanceObjectLog
				.retrieveMaintenanceObjectLog(retrieveMaintenanceObjectLogInputData);
		if (notNull(retrieveMaintenanceObjectOutputData.getMessageCategory())) {
			this.messageCategory = retrieveMaintenanceObjectOutputData
					.getMessageCategory();
			this.msgCatId = this.messageCategory.getId();
		}
		if (notNull(retrieveMaintenanceObjectOutputData.getMessageNumber())) {
			this.messageNumber = retrieveMaintenanceObjectOutputData
					.getMessageNumber();
			this.msgId = new Message_Id(this.msgCatId,
					this.messageNumber);
		}
		if (notNull(retrieveMaintenanceObjectOutputData.getMessageParameters())) {
			this.messageParameters = retrieveMaintenanceObjectOutputData
					.getMessageParameters();
		}
		if (isNull(this.msgCatId) || isNull(this.msgId)) {
			this.msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
			this.msgId = new Message_Id(this.msgCatId,
					BigInteger.valueOf(12306));
		}
	}

	private void setToDoTypeRole() {

		String strDeviceEventToDoType = getDeviceEventToDoType();

		if (notNull(strDeviceEventToDoType)) {
			setToDoEntryAttributes();
		}
	}

	private void setToDoEntryAttributes() {

		String strDeviceEventToDoType = getDeviceEventToDoType();
		String strDeviceEventToDoRole = getDeviceEventToDoRole();
		// Only drill and sort key types with sequence 10 receive the device event ID.
		// CompleteDeviceEventToDoAlgComp_Impl searches on that sequence, so changing it here
		// breaks automatic completion.
		int sequence = 10;
		this.toDoType = ((ToDoType) new ToDoType_Id(strDeviceEventToDoType)
				.getEntity());

		this.toDoRole = ((Role) new Role_Id(strDeviceEventToDoRole).getEntity());
		ToDoTypeDrillKeyTypes drillKeyTypes = this.toDoType.getDrillKeyTypes();

		if (notNull(drillKeyTypes)) {
			Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();
			while (iterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = iterator.next();

				if (drillKeyType.fetchIdSequence().intValue() == sequence) {
					this.creator.addDrillKeyValue(drillKeyType,
							this.deviceEventIdStr);
				}

			}

		}
		ToDoTypeSortKeyTypes sortKeyTypes = this.toDoType.getSortKeyTypes();

		if (notNull(sortKeyTypes)) {
			Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
			while (iterator.hasNext()) {
				ToDoSortKeyType sortKeyType = iterator.next();

				if (sortKeyType.fetchIdSequence().intValue() == sequence) {
					this.creator
							.addSortKeyValue(sortKeyType, this.deviceEventIdStr);
				}

			}

		}

	}

	/**
	 * Returns true on the first row with a non-null entry ID, and closes the statement before
	 * returning on both paths.
	 */
	private Boolean isTodoEntryExist() {

		StringBuffer queryString =

		new StringBuffer();
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG != 'C'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:dvcEvt ");
		queryString.append("AND TODO.MESSAGE_CAT_NBR =:msgCatNbr ");
		queryString.append("AND TODO.MESSAGE_NBR =:msgNum ");
		queryString.append("AND TODO.TD_TYPE_CD =:toDoType ");

		PreparedStatement statement = createPreparedStatement(
				queryString.toString(), getClass().getName());

		statement.bindStringProperty("dvcEvt",
				ToDoDrillKeyValue.properties.keyValue,
				this.deviceEventId.getTrimmedValue());

		// The category and number bound here are the same ones the new entry will use, so the
		// check matches on the exact message.
		statement.bindBigInteger("msgCatNbr", this.msgCatId.getIdValue());
		statement.bindBigInteger("msgNum", this.msgId.getMessageNumber());
		statement.bindId("toDoType", (StringId) this.toDoType.getId());

		for (SQLResultRow row : statement.list()) {
			String tdId = row.getString("TD_ENTRY_ID");

			if (notNull(tdId)) {
				statement.close();

				return Boolean.valueOf(true);
			}

		}
		statement.close();

		return Boolean.valueOf(false);
	}

	/**
	 * Called after creation and does nothing when no entry was created. The server message reuses
	 * the To Do entry's category, number and parameters, so the log text matches the To Do
	 * message.
	 */
	private void createMOLogEntry() {
		if (notNull(this.toDoEntry)) {

			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory
					.newInstance();
			MessageParameters messageParameters = new MessageParameters();

			if (notNull(this.messageParameters)) {
				for (String messageParameter : this.messageParameters) {
					messageParameters.addObject(messageParameter);
				}
			}
			ServerMessage serverMessage = serverMessageFactory
					.createMessage(this.msgCatId,
							this.msgId.getMessageNumber().intValue(),
							messageParameters);

			getCharacteristicType(serverMessage);
		}
	}

	private void getCharacteristicType(ServerMessage message) {
		CharacteristicType_Id charId = new CharacteristicType_Id(
				TODO_CHARACTERISTIC_TYPE);
		// F1-TODO
		CharacteristicType charType = ((CharacteristicType) charId.getEntity());

		if (notNull(charType)) {
			createLogEntry(message, charType);
		}
	}

	/**
	 * Reads the retry record keyed by the device event ID and sets the next retry to process time
	 * plus soft parameter 5 in minutes. The retry-until time is set only while it is empty, so the
	 * first run fixes the deadline. For example, process time 10:00 with 30 minutes and 3 days
	 * gives a next retry of 10:30 and a deadline three days out. Later runs keep that deadline.
	 */
	private void updateNextRetryDateTime() {
		BusinessObjectInstance deviceEventRetryBoInstance = BusinessObjectInstance
				.create(this.deviceEventRetryBO);

		deviceEventRetryBoInstance
				.set(DVC_EVT_ID, this.deviceEventIdStr);

		deviceEventRetryBoInstance = BusinessObjectDispatcher
				.read(deviceEventRetryBoInstance);
		DateTime processDateTime = SessionHolder.getSession()
				.getProcessDateTime();
		TimeInterval timeInterval = new TimeInterval(
				0, 0L, 0L, getNumberOfMinutesForNextRetry().intValue(),
				0L);
		DateTime nextRetryDateTime = processDateTime.add(timeInterval);

		deviceEventRetryBoInstance.set(NEXT_RETRY_DATE_TIME,
				nextRetryDateTime);

		DateTime retryUntilDateTime = deviceEventRetryBoInstance
				.getDateTime(RETRY_UNTIL_DATE_TIME);
		if (isNull(retryUntilDateTime)) {
			TimeInterval daysTimeInterval = new TimeInterval(
					0, getNumberOfDayToRetryUntil().intValue(),
					0L, 0L, 0L);

			DateTime nextRetryUntilDateTime = processDateTime
					.add(daysTimeInterval);
			deviceEventRetryBoInstance.set(RETRY_UNTIL_DATE_TIME,
					nextRetryUntilDateTime);
		}

		// The changes are written back to the retry record only here; the set calls above only
		// change the in-memory instance.
		BusinessObjectDispatcher.fastUpdate(deviceEventRetryBoInstance
				.getDocument());
	}

	private void createLogEntry(ServerMessage message,
			CharacteristicType charType) {
		// The SYSTEM log entry is attached to the device event's maintenance object, and it
		// references the new To Do entry as the related entity.
		MaintenanceObject mo = this.deviceEvent.getBusinessObject()
				.getMaintenanceObject();

		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(
				mo, this.deviceEvent, this.deviceEvent.getBusinessObject()
						.getId());

		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message,
				null, charType, (BusinessEntity) this.toDoEntry);
	}
}
