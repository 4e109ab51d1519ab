package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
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

public class CreateIMDSeederToDoAlgComp_Impl extends CreateIMDSeederToDoAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot{

	private static final String IMD_ID = "initialMeasurementDataId";
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
    /**
     * Set by createToDo; createServerMessage writes the log entry only when this is not null.
     */
    private ToDoEntry toDoEntry = null;

	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private String exceptionToDoType = null;
	private String exceptionToDoRole = null;
	private String imdId = null;

	public BusinessObjectStatusCode getNextStatus()
	{
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition()
	{
		return null;		
	}

	public boolean getUseDefaultNextStatus()
	{
		return false;		
	}
	
	public void setBusinessObject(BusinessObject businessObject)
	{
		this.inputBusinessObject = businessObject;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey)
	{
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	public void invoke()
	{
		// Parameters are read on every invoke, so a blank To Do type turns the algorithm off
		// without other changes.
		exceptionToDoType = getExceptionToDoType();
		exceptionToDoRole = getExceptionToDoRole();

        if (isBlankOrNull(exceptionToDoType)) {
            return;
        }

        if(isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey))
        	return;
        
        // This id text becomes the drill and sort key value of the new entry.
        imdId = inputBusinessObjectKey.getXMLString(IMD_ID);
        if (isNull(imdId))
        	return;

        createToDo();
	
	}
	
    private void createToDo() {

        ToDoEntry_DTO toDoEntryDto = (ToDoEntry_DTO) createDTO(ToDoEntry.class);
        
        // A fixed message category and number; the same ids build the server message for the log
        // entry.
        MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf((long) 11801));
        Message_Id msgId = new Message_Id(msgCatId, BigInteger.valueOf((long) 10945));
        toDoEntryDto.setMessageId(msgId);
        toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);

        ToDoType_Id toDoTypeId = new ToDoType_Id(exceptionToDoType);
        if (isNull(toDoTypeId))
			return;
        toDoEntryDto.setToDoTypeId(toDoTypeId);

        // A blank role leaves the role unset on the DTO.
        if (!isBlankOrNull(exceptionToDoRole)) {
            Role_Id toDoRoleId = new Role_Id(exceptionToDoRole);
            if (isNull(toDoRoleId))
    			return;
            toDoEntryDto.setToDoRoleId(toDoRoleId);
        }

        ToDoCreator toDoCreator = ToDoCreator.Factory.newInstance();
        toDoCreator.setToDoDTO(toDoEntryDto);

        // The To Do type entity supplies the drill and sort key types to fill in.
        ToDoType toDoType = (ToDoType) toDoTypeId.getEntity();
        addToDoDrillKey(toDoCreator, toDoType);
        addToDoSortKey(toDoCreator, toDoType);
        
        toDoEntry = toDoCreator.create();

        createServerMessage(msgCatId, msgId);
    }

	/**
	 * Only the first sort key type gets the IMD id; a null or empty collection adds no sort key.
	 */
	private void addToDoSortKey(ToDoCreator toDoCreator, ToDoType toDoType) {

		ToDoTypeSortKeyTypes sortKeyTypes = toDoType.getSortKeyTypes();
		if (sortKeyTypes != null) {
			Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
			if (iterator.hasNext()) {
				ToDoSortKeyType sortKeyType = iterator.next();
				toDoCreator.addSortKeyValue(sortKeyType, imdId );
			}
		}
	}

	/**
	 * Only the first drill key type gets the IMD id; this is the value CompleteToDoAlgComp_Impl's
	 * query compares against drill key values.
	 */
	private void addToDoDrillKey(ToDoCreator toDoCreator, ToDoType toDoType) {

		ToDoTypeDrillKeyTypes drillKeyTypes = toDoType.getDrillKeyTypes();
		if (drillKeyTypes != null) {
			Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();
			if (iterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = iterator.next();
				toDoCreator.addDrillKeyValue(drillKeyType,imdId);
			}
		}
	}

	/**
	 * The message has no parameters and is built only after a To Do entry was created.
	 */
	private void createServerMessage(MessageCategory_Id msgCatId, Message_Id msgId) {

		if (notNull(toDoEntry)) {
			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
			MessageParameters messageParameters = new MessageParameters();
			ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, msgId.getMessageNumber().intValue(), messageParameters);
			getCharacteristicType(serverMessage);
		}
	}

	private void getCharacteristicType(ServerMessage message) {

		CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE);
		CharacteristicType charType = (CharacteristicType)charId.getEntity();
		if (notNull(charType))
			createLogEntry(message, charType);
	}

	/**
	 * Reloads the IMD from the trimmed key id to find its business object and maintenance object
	 * for the log.
	 */
	private void createLogEntry(ServerMessage message, CharacteristicType charType) {

		InitialMeasurementData_Id initialMsrmtDataId = 
			new InitialMeasurementData_Id(this.inputBusinessObjectKey.getString(IMD_ID).trim());
		BusinessObject_Id boId = ((InitialMeasurementData)initialMsrmtDataId.getEntity()).getBusinessObject().getId();
		
		MaintenanceObject mo =
			((InitialMeasurementData)initialMsrmtDataId.getEntity()).getBusinessObject().getMaintenanceObject();
		
		MaintenanceObjectLogHelper moHelper = 
			new MaintenanceObjectLogHelper(mo, initialMsrmtDataId.getEntity(), boId);
		// A SYSTEM entry that attaches the new To Do entry as the value of the characteristic
		// type.
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null, charType, (BusinessEntity) toDoEntry);
	}

}
