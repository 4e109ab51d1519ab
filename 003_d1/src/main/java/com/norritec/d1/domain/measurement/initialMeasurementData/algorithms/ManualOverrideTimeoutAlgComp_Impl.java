package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateInterval;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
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
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.Iterator;

/**
 * <p>
 * Algorithm that creates a To Do entry, and logs it on the Initial Measurement Data, when the Initial Measurement Data
 * is older than the configured number of days.
 * <p>
 */
public class ManualOverrideTimeoutAlgComp_Impl extends ManualOverrideTimeoutAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot{

	/**
	 * Node name read from the instance key's XML to get the Initial Measurement Data ID.
	 */
	private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";
	/**
	 * Characteristic type code resolved before logging; the log entry is written only when this
	 * type exists.
	 */
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";


	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#getNextStatus()
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// Always null; invoke never records a next status.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#getNextStatusCondition()
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#getSkipAutoTransitioning()
	 */
	@Override
	public boolean getSkipAutoTransitioning() {
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#getUseDefaultNextStatus()
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}
	
	/**
	 * ID taken from the instance key in invoke; it is the bind value in the duplicate query and
	 * the value written to the drill and sort keys.
	 */
	private String imdId=null;
	/**
	 * Loaded in invoke; createLogEntry reads its business object and maintenance object.
	 */
	private InitialMeasurementData initialMsrmtData=null;
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private ToDoEntry toDoEntry = null;
	
	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject)
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		// Expected to be set before invoke; invoke returns without doing anything if it is still
		// null.
		this.inputBusinessObject = businessObject;
	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		// The key supplies the record ID; invoke also returns early if this is null.
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot#invoke()
	 */
	@Override
	public void invoke() {
		
		// The threshold is parsed only after the early returns, so an unset To Do type or missing
		// inputs never reach the parse.
		String strTimeOutThreshold = this.getTimeOutThreshold();
		String strTimeOutToDoType = this.getTimeOutToDoType();
		this.getTimeOutToDoRole();
		// With no To Do type configured the algorithm does nothing.
		if (isBlankOrNull(strTimeOutToDoType)) {
			return;
		}
		if(isNull(inputBusinessObject) || isNull(inputBusinessObjectKey) ) {
			return;
		}
		imdId=this.inputBusinessObjectKey.getXMLString(INITIAL_MEASUREMENT_DATA_ID_NODE);
		// The ID from the key is turned into the entity; its creation timestamp drives the age
		// check.
		initialMsrmtData= new InitialMeasurementData_Id(imdId).getEntity();
		DateTime creationDateTime = initialMsrmtData.getCreationDateTime();
		DateTime currentDateTime = DateTime.getSystemDateTime();
		DateInterval dateTimeDiff = currentDateTime.difference(creationDateTime);
		// Age is counted in actual days between creation and the current system date-time.
		long longDayDiff = dateTimeDiff.getActualDays();
		// The threshold must be a whole-number string; Long.parseLong throws NumberFormatException
		// on null or non-numeric text.
		long longTmeOutThreshold = Long.parseLong(strTimeOutThreshold);
		// The comparison is strict. With a threshold of 7, a record 10 days old gets a To Do, and
		// one exactly 7 days old does not.
		if (longDayDiff > longTmeOutThreshold) {
			createToDo();
		}

	}
	
	private void createToDo() {
		
		ToDoType_Id toDoTypeId = new ToDoType_Id(this.getTimeOutToDoType());
		if(isNull(toDoTypeId)) {
			return;
		}
		// The same category and message pair is used for the duplicate check, the new entry's
		// message and the logged server message.
		MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
		Message_Id msgId = new Message_Id(msgCatId, BigInteger.valueOf(10931));
		
		// Skips creation when a matching entry that is not completed exists, so repeated runs on
		// the same record do not add duplicates.
		if(isTodoEntryExist(msgCatId, msgId, toDoTypeId)) {
			return;
		}
		
		ToDoEntry_DTO toDoEntryDto = createDTO(ToDoEntry.class);
		toDoEntryDto.setMessageId(msgId);
		// New entries always start OPEN, which also keeps them visible to the status filter in
		// isTodoEntryExist.
		toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
		toDoEntryDto.setToDoTypeId(toDoTypeId);
		
		// The role parameter is read here and used only to assign the entry's role.
		String strToDoRole = this.getTimeOutToDoRole();
		Role_Id  toDoRoleId = new Role_Id(strToDoRole);
		if (!isNull(toDoRoleId))
		{
			toDoEntryDto.setToDoRoleId(toDoRoleId);
		}
		
		ToDoCreator toDoCreator = ToDoCreator.Factory.newInstance();
		toDoCreator.setToDoDTO(toDoEntryDto);
		// The To Do type entity is loaded so that its configured drill and sort key types can be
		// read.
		ToDoType toDoType = (ToDoType) toDoTypeId.getEntity();
		this.addToDoDrillKey(toDoCreator, toDoType);
		this.addToDoSortKey(toDoCreator, toDoType);
		this.toDoEntry = toDoCreator.create();
		createServerMessage(msgCatId, msgId);
	}
	/**
	 * Only the first sort key type of the To Do type receives the record ID; other sort key types
	 * are left empty, and a null collection adds nothing.
	 */
	private void addToDoSortKey(ToDoCreator toDoCreator, ToDoType toDoType) {
		// Add To Do Sort Key
		ToDoTypeSortKeyTypes sortFKeyTypes = toDoType.getSortKeyTypes();
		Iterator<ToDoSortKeyType> toDoSortIter;
		if (sortFKeyTypes != null) {
			toDoSortIter = sortFKeyTypes.iterator();
			if (toDoSortIter.hasNext()) {
				ToDoSortKeyType sortKeyType = toDoSortIter.next();
				toDoCreator.addSortKeyValue(sortKeyType, imdId);
			}
		}
	}

	/**
	 * The drill key value written here is the KEY_VALUE that isTodoEntryExist matches on, so both
	 * must keep using imdId.
	 */
	private void addToDoDrillKey(ToDoCreator toDoCreator, ToDoType toDoType) {
		// Add To Do Drill key
		ToDoTypeDrillKeyTypes drillKeyTypes = toDoType.getDrillKeyTypes();
		Iterator<ToDoDrillKeyType> toDoDrillIter;
		if (drillKeyTypes != null) {
			toDoDrillIter = drillKeyTypes.iterator();
			// If there are keys on the type, expect only one and add it.
			if (toDoDrillIter.hasNext()) {
				ToDoDrillKeyType drillKeyType = toDoDrillIter.next();
				toDoCreator.addDrillKeyValue(drillKeyType, imdId);
			}
		}
	}

	private void createServerMessage(
			MessageCategory_Id msgCatId, Message_Id msgId) {
		if(notNull(this.toDoEntry)) {
			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
			MessageParameters messageParameters = new MessageParameters();
			// The message number goes to the factory as an int, with an empty parameter set.
			ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId,msgId.getMessageNumber().intValue(), messageParameters);
			getCharacteristicType(serverMessage);
		}
	}
	
	/**
	 * Resolves the characteristic type from its code and writes the log entry only when the type
	 * is found.
	 */
	private void getCharacteristicType(ServerMessage message) {	
		CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE);
		CharacteristicType charType =  charId.getEntity();
		if (notNull(charType)) {
			createLogEntry(message, charType);
		}
	}
	
	private void createLogEntry(ServerMessage message, CharacteristicType charType) {
		
		MaintenanceObject mo = this.initialMsrmtData.getBusinessObject().getMaintenanceObject();
		MaintenanceObjectLogHelper moHelper= new MaintenanceObjectLogHelper(mo,this.initialMsrmtData,this.initialMsrmtData.getBusinessObject().getId());
		// Adds a SYSTEM log entry that carries the server message, the characteristic type and the
		// new To Do entry.
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM,message,null,charType,this.toDoEntry);
	}

    /**
     * Joins To Do entries to their drill keys and keeps rows whose status flag is not 'C' and
     * whose key value, message category, message number and To Do type all match. It returns TRUE
     * on the first row with a non-null entry ID, otherwise FALSE.
     */
    private Boolean isTodoEntryExist(MessageCategory_Id msgCatId, Message_Id msgId, ToDoType_Id toDoTypeId) {
    	
    	StringBuffer queryString = new StringBuffer();
		
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG != 'C'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:imd ");
		queryString.append("AND TODO.MESSAGE_CAT_NBR =:msgCatNbr ");
		queryString.append("AND TODO.MESSAGE_NBR =:msgNum ");
		queryString.append("AND TODO.TD_TYPE_CD =:toDoType ");
		
		PreparedStatement statement = createPreparedStatement(queryString.toString());
    	statement.bindStringProperty("imd", ToDoDrillKeyValue.properties.keyValue, this.imdId);
    	statement.bindBigInteger("msgCatNbr", msgCatId.getIdValue());
    	statement.bindBigInteger("msgNum", msgId.getMessageNumber());
		statement.bindId("toDoType", toDoTypeId);
    	
		// The statement is closed on both the early-return path and the fall-through path.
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
}
