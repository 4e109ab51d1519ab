package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.util.List;

/**
 * Abstract entity base. Every accessor below throws UnsupportedOperationException unless a
 * subclass overrides it, so none may be called on a class that only inherits them.
 */
public abstract class UsageTransactionLog_Gen extends AbstractBusinessEntity<UsageTransactionLog> {

	protected UsageTransactionLog thisEntity() {
		// The cast succeeds only for subclasses that also implement UsageTransactionLog.
		return (UsageTransactionLog) this;
	}

	/** 
	* Returns the compound id associated with this entity.
	*/
	public UsageTransactionLog_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the status.
	*/
	public String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the logEntryType.
	*/
	public LogEntryTypeLookup getLogEntryType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the characteristicValue.
	*/
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the adhocCharacteristicValue.
	*/
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the characteristicValueForeignKey1.
	*/
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the characteristicValueFK2.
	*/
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the characteristicValueFK3.
	*/
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the characteristicValueFk4.
	*/
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the characteristicValueFK5.
	*/
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the longDescription.
	*/
	public String getLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the logDateTime.
	*/
	public DateTime getLogDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the user.
	*/
	public User getUser() {
		// The user is returned as an entity. The message, status reason and characteristic type
		// are exposed both as ids and through fetch methods.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the messageId.
	*/
	public Message_Id getMessageId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the message.
	*/
	public Message fetchMessage() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the statusReasonId.
	*/
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the businessObjectStatusReason.
	*/
	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the characteristicTypeId.
	*/
	public CharacteristicType_Id getCharacteristicTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the characteristicType.
	*/
	public CharacteristicType fetchCharacteristicType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Sets the DTO data from the unloaded base class to the lowest loaded child class's DTO. 
	*/
	public void setDTO(UsageTransactionLog_DTO lowestDto) {
		// Overloaded with setDTO(DataTransferObject). This typed form takes the lowest loaded
		// child class's DTO.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Loads the data into this entity's DTO
	*/
	public UsageTransactionLog_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Returns the usageTransactionLogParameters.
	*/
	public UsageTransactionLogUsageTransactionLogParameters getUsageTransactionLogParameters() {
		// Child parameter list. Its add and remove rules are set by
		// UsageTransactionLogUsageTransactionLogParameters.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 
	* Sets the DTO data from the unloaded base class to the lowest loaded child class's DTO. 
	*/
	public void setDTO(DataTransferObject<UsageTransactionLog> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns a list of entity lists that own this entity.
	 */
	public List<SimpleEntityList<UsageTransactionLog>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
