/*
 * Creates an open To Do entry for a device event when it enters a status, unless an uncompleted To
 * Do of the same type and message with the same parameter values already exists. invoke reads the
 * input business object instance and takes the message category and number from the algorithm
 * parameters, or else from the event's exception log. It then resolves the To Do type, role, drill
 * keys and sort keys from configuration. A newly created To Do gets a system log entry. When
 * creation yields no entry, the transition is rejected with the discard reason; otherwise the
 * event's retry business object gets new retry times and its current and previous To Do. The
 * private steps share state through the instance fields, so they depend on the order in which
 * invoke calls them.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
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
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoEntry.ToDoMessageParameter;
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

public class CreateDeviceEventToDoAlgComp_Impl extends CreateDeviceEventToDoAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	
	/**
	 * Element name read from the input key and also written to the retry business object instance,
	 * so both must use the same element for the event id.
	 */
	private static final String DVC_EVT_ID = "deviceEventId";
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
	/**
	 * Element names for the To Do links: currentToDoId is read from the input instance and both
	 * are written to the retry instance.
	 */
	private static final String TODO_CURRENT = "currentToDoId";
	private static final String TODO_PREVIOUS = "previousToDoId";
	private ToDoEntry_DTO toDoEntryDto = null;
	private ToDoCreator creator = null;
	private ToDoType toDoType = null;
	private Role toDoRole = null;
	private ToDoEntry toDoEntry = null;
	private String deviceEventIdStr = null;
	private DeviceEvent deviceEvent = null;
	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";
	private DeviceEvent_Id deviceEventId = null;
	
	// Created Algorithm Specific Variables
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition;
	/**
	 * Resolved when the algorithm object is constructed; updateNextRetryDateTime creates and reads
	 * retry instances of this business object.
	 */
	private BusinessObject deviceEventRetryBO = new BusinessObject_Id("D1-DeviceEventRetry").getEntity();
	private MessageCategory_Id msgCatId = null;
	private Message_Id msgId = null;
	private MessageCategory msgCatEntity = null;
	private Message msgEntity = null;
	/**
	 * Input instance read by populateAlgoData; it supplies currentToDoId and is passed to the
	 * exception log lookup.
	 */
	private BusinessObjectInstance boInstance = null;
	
	// Main Algorithm Variables
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusReason_Id statusChangeReasonId;
	private MessageCategory messageCategory;
	private BigInteger messageNumber;
	/**
	 * Filled only from the exception log, so it stays null when the message comes from the
	 * algorithm parameters.
	 */
	private List<String> messageParameters;
	/**
	 * To Do named as current on the input instance; it is compared with the candidate and may
	 * later become previousToDoId.
	 */
	private ToDoEntry currentToDo;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return this.nextStatusCondition;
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
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return this.statusChangeReasonId;
	}

	@Override
	public void invoke() {
		// Without both the business object and its key, nothing is read, created or updated.
		if (!isNull(this.inputBusinessObject) && !isNull(this.inputBusinessObjectKey)) {
			populateAlgoData();
			// The creator must exist before setToDoTypeRole runs, because drill keys, sort keys
			// and message parameters are added to it.
			this.creator = ToDoCreator.Factory.newInstance();
			getMessageDetails();
			if (isNull(this.msgCatId) || isNull(this.msgId)) { // Do not attempt to create TODO if category and message ID is null
				return;
			}
			if (this.messageParameters != null) {
				for (String messageParameter : this.messageParameters) {
					creator.addMessageParameter(messageParameter);
				}
			}
			// To Do Creation Logic
			setToDoTypeRole();
			if (isNull(this.toDoType)) {
				// No To Do type configured, so there is nothing to create
				return;
			}
			// The DTO is built as OPEN with the message and type; a role is set only when its
			// entity resolved.
			toDoEntryDto = (ToDoEntry_DTO) createDTO(ToDoEntry.class);
			toDoEntryDto.setMessageId(this.msgId);
			toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
			toDoEntryDto.setToDoTypeId(this.toDoType.getId());
			if (!isNull(this.toDoRole)) {
				toDoEntryDto.setToDoRoleId(this.toDoRole.getId());
			}
			toDoEntryDto.setMessageId(this.msgId);
			creator.setToDoDTO(toDoEntryDto);
			boolean createTodo = true;
			// Duplicate check: a new To Do is skipped only if the current one is uncompleted, has
			// the same type and message, and has matching parameters.
			this.currentToDo = (ToDoEntry) this.boInstance.getEntity(TODO_CURRENT, ToDoEntry.class);
			// Example: current parameters ["A","B"] and incoming ["A","B"] give false. Incoming
			// ["A","C"] gives true at the second value. Incoming ["A"] gives true because the
			// sizes differ. Values are compared position by position, so order matters.
			if (currentToDo != null 
					&& !currentToDo.getToDoEntryStatus().isCompleted() 
					&& currentToDo.getToDoType().equals(this.toDoType) 
					&& (currentToDo.getMessage().getId()).equals(this.msgId)) {
				// ToDoType and ToDoMessage are same
				if ((this.messageParameters == null || this.messageParameters.size() == 0) // Incoming TODO message has "Message Parameters" null 
						&& (currentToDo.getMessageParameters() == null || currentToDo.getMessageParameters().size() == 0)) { // "Message Parameters" of existing TODO is null 
					createTodo = false; // Create todo only if "Message Parameters" are different
				} else if (this.messageParameters != null 
						&& this.messageParameters.size() > 0 
						&& currentToDo.getMessageParameters() != null 
						&& currentToDo.getMessageParameters().size() > 0) {
					if (this.messageParameters.size() == currentToDo.getMessageParameters().size()) {
						// Now loop through ToDo Message Parameters
						createTodo = false; // Equal unless a value below differs
						Iterator<String> incomingParameters = this.messageParameters.iterator();
						for (ToDoMessageParameter parm : currentToDo.getMessageParameters()) {
	                        	if (!parm.getMessageParameterValue().equals(incomingParameters.next())) {
	                        		createTodo = true; // because one of the message parameter has different value
	                        		break;
	                        	}
	                    }
	                } else {
	                	createTodo = true; // Since "Message Parameters" are of different size
	                }
                } else {
                	createTodo = true; // Since only one side has "Message Parameters"
                }
            }
			if(createTodo){
				this.toDoEntry = creator.create();
			}
			
			// Writes a log entry only when this call created a To Do.
			createMOLogEntry(createTodo);
			// Only a creation attempt that returned nothing rejects the transition; a skipped
			// duplicate still goes on to update the retry times.
			if (isNull(this.toDoEntry) && createTodo) {
				// To Do creation failed, so reject
				statusChangeReasonId = new BusinessObjectStatusReason_Id(this.getDiscardReason());
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
			} else {
				// Update the Device Event Retry BO with Current and Previous ToDo.
				updateNextRetryDateTime();
			}
		}
		
	}

	private void populateAlgoData() {
		// The device event id comes from the input key's deviceEventId element and is resolved to
		// the entity used later for logging.
		this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
		this.deviceEventIdStr = this.inputBusinessObjectKey.getXMLString(DVC_EVT_ID);
		this.deviceEventId = new DeviceEvent_Id(this.deviceEventIdStr);
		this.deviceEvent = deviceEventId.getEntity();
	}


	// Retrieve the Message Category and Message Number from the algorithm parameters,
	// falling back to the device event's exception log
	private void getMessageDetails() {
		// Both parameters must be present and resolve to existing category and message entities;
		// otherwise the message details come from the exception log.
		BigInteger mesgCat = this.getMessageCategory();
		BigInteger mesgNumber = this.getMessageNumber();
		if (notNull(mesgCat) && notNull(mesgNumber)) {
			this.msgCatId = new MessageCategory_Id(getMessageCategory());
			this.msgId = new Message_Id(this.msgCatId, this.getMessageNumber());
			this.msgCatEntity = this.msgCatId.getEntity();
			this.msgEntity = this.msgId.getEntity();
			if (isNull(this.msgCatEntity) || isNull(this.msgEntity)) {
				this.msgCatId = null;
				this.msgId = null;
				getMessageCatgAndNumber();
			}
		} else {
			getMessageCatgAndNumber();
		}
	}

	// Retrieve the Message Category, Message Number and parameters from the Device Event's exception log entry
	private void getMessageCatgAndNumber() {
		// Looks up the EXCEPTION log entry of the input business object instance.
		RetrieveMaintenanceObjectLogInputData retrieveMaintenanceObjectLogInputData = RetrieveMaintenanceObjectLogInputData.Factory.newInstance();
		retrieveMaintenanceObjectLogInputData.setBusinessObject(this.inputBusinessObject);
		retrieveMaintenanceObjectLogInputData.setLogEntryType(LogEntryTypeLookup.constants.EXCEPTION);
		retrieveMaintenanceObjectLogInputData.setBusinessObjectInstance(this.boInstance);
		RetrieveMaintenanceObjectLog retrieveMaintenanceObjectLog = RetrieveMaintenanceObjectLog.Factory.newInstance();
		RetrieveMaintenanceObjectLogOutputData retrieveMaintenanceObjectOutputData = retrieveMaintenanceObjectLog
				.retrieveMaintenanceObjectLog(retrieveMaintenanceObjectLogInputData);
		// Each value is taken only when the exception log has it. A number from the log is paired
		// with msgCatId, which stays null if the log gave none.
		if (notNull(retrieveMaintenanceObjectOutputData.getMessageCategory())) {
			this.messageCategory = retrieveMaintenanceObjectOutputData.getMessageCategory();
			this.msgCatId = this.messageCategory.getId();
		}
		if (notNull(retrieveMaintenanceObjectOutputData.getMessageNumber())) {
			this.messageNumber = retrieveMaintenanceObjectOutputData.getMessageNumber();
			this.msgId = new Message_Id(this.msgCatId, this.messageNumber);
		}
		if (notNull(retrieveMaintenanceObjectOutputData.getMessageParameters())) {
			this.messageParameters = retrieveMaintenanceObjectOutputData.getMessageParameters();
		}
		// The defaults ensure that both ids are non-null when this method returns.
		if (isNull(this.msgCatId) || isNull(this.msgId)) {
			// Fall back to a default message category and number
			this.msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
			this.msgId = new Message_Id(this.msgCatId, BigInteger.valueOf(12306));
		}

	}

	// Set the ToDo Type, Role, Drill Keys, and Sort Keys
	private void setToDoTypeRole() {
		String strDeviceEventToDoType = this.getDeviceEventToDoType();

		// If no To Do type is configured, return without assigning TODO parameters
		if ((!notNull(strDeviceEventToDoType))) {
			return;
		}

		setToDoEntryAttributes();
	}

	private void setToDoEntryAttributes() {
		// The role entity may not resolve; invoke sets a role on the DTO only when it is non-null.
		String strDeviceEventToDoType = this.getDeviceEventToDoType();
		String strDeviceEventToDoRole = this.getDeviceEventToDoRole();

		// Only key types whose id sequence equals 10 receive the device event id. For example, a
		// type with drill keys at sequences 10 and 20 gets the id on the 10 key only.
		int sequence = 10; // key sequence that receives the device event id
		this.toDoType = new ToDoType_Id(strDeviceEventToDoType).getEntity();
		this.toDoRole = new Role_Id(strDeviceEventToDoRole).getEntity();
		// Drill Keys
		ToDoTypeDrillKeyTypes drillKeyTypes = this.toDoType.getDrillKeyTypes();
		if (notNull(drillKeyTypes)) {
			Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();
			while (iterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = iterator.next();
				if (drillKeyType.fetchIdSequence().intValue() == sequence) {
					creator.addDrillKeyValue(drillKeyType, this.deviceEventIdStr);
				}
			}
		}
		// Sort Keys
		ToDoTypeSortKeyTypes sortKeyTypes = this.toDoType.getSortKeyTypes();
		if (notNull(sortKeyTypes)) {
			Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
			while (iterator.hasNext()) {
				ToDoSortKeyType sortKeyType = iterator.next();
				if (sortKeyType.fetchIdSequence().intValue() == sequence) {
					creator.addSortKeyValue(sortKeyType, this.deviceEventIdStr);
				}
			}
		}
	}
	
	private void createMOLogEntry(boolean createTodo) {
		// The log entry is written only for a To Do that this call has just created.
		if (notNull(this.toDoEntry) && (createTodo)) {
			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
			MessageParameters messageParameters = new MessageParameters();
			if (this.messageParameters != null) {
				for (String messageParameter : this.messageParameters) {
					messageParameters.addObject(messageParameter);
				}
			}
			// The message number is narrowed to an int for the factory call.
			ServerMessage serverMessage = serverMessageFactory.createMessage(this.msgCatId, this.msgId.getMessageNumber().intValue(),
					messageParameters);
			
			// Add LOG Entry with TODO Characteristic
			getCharacteristicType(serverMessage);
		}
	}
	
	private void getCharacteristicType(ServerMessage message){
		CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE);
		CharacteristicType charType = charId.getEntity();
		if (notNull(charType)){
			createLogEntry(message, charType);
		}
	}

	private void updateNextRetryDateTime() {
		// The instance starts with only the event id set; the read then fills in the stored retry
		// record.
		BusinessObjectInstance deviceEventRetryBoInstance = BusinessObjectInstance.create(this.deviceEventRetryBO);
		deviceEventRetryBoInstance.set(DVC_EVT_ID, this.deviceEventIdStr);

		// The retry fields are set on the retry BO instance of the event and written back below.
		deviceEventRetryBoInstance = BusinessObjectDispatcher.read(deviceEventRetryBoInstance);
		DateTime processDateTime = SessionHolder.getSession().getProcessDateTime();
		// The configured minutes go in the fourth argument. For example, a process time of 10:00
		// with 30 gives a next retry at 10:30.
		TimeInterval timeInterval = new TimeInterval(0, 0, 0, this.getNumberOfMinutesForNextRetry().intValue(), 0);

		DateTime nextRetryDateTime = processDateTime.add(timeInterval);
		deviceEventRetryBoInstance.set(NEXT_RETRY_DATE_TIME, nextRetryDateTime);

		// The retry-until time is set only when it is empty, so later passes keep the first
		// deadline.
		DateTime retryUntilDateTime = deviceEventRetryBoInstance.getDateTime(RETRY_UNTIL_DATE_TIME);
		if (isNull(retryUntilDateTime)) {
			TimeInterval daysTimeInterval = new TimeInterval(0, this.getNumberOfDayToRetryUntil().intValue(), 0, 0, 0);
			DateTime nextRetryUntilDateTime = processDateTime.add(daysTimeInterval);

			deviceEventRetryBoInstance.set(RETRY_UNTIL_DATE_TIME, nextRetryUntilDateTime);
		}
		// The To Do links change only when a To Do exists; a still-uncompleted current To Do is
		// moved to previousToDoId before the new one becomes current.
		if (!isNull(this.toDoEntry)) {
			if (this.currentToDo != null && !this.currentToDo.getToDoEntryStatus().isCompleted()) {
				deviceEventRetryBoInstance.set(TODO_PREVIOUS, (BusinessEntity) this.currentToDo);
			}
			deviceEventRetryBoInstance.set(TODO_CURRENT, (BusinessEntity) this.toDoEntry);
		}
		// Writes the modified retry document back.
		BusinessObjectDispatcher.fastUpdate(deviceEventRetryBoInstance.getDocument());
	}
	
	private void createLogEntry(ServerMessage message, CharacteristicType charType) {
		// The log goes on the maintenance object of the device event's business object, with the
		// new To Do as the characteristic value.
		MaintenanceObject mo = this.deviceEvent.getBusinessObject().getMaintenanceObject();
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, this.deviceEvent, this.deviceEvent.getBusinessObject().getId());
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null, charType, (BusinessEntity) this.toDoEntry);
	}

}
