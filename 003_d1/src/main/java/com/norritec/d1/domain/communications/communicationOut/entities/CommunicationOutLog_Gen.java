package com.norritec.d1.domain.communications.communicationOut.entities;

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
 * Base for the communication-out log entity. Every accessor here throws
 * UnsupportedOperationException, so it works only when generated persistence code overrides it;
 * calling one on a plain instance fails at runtime.
 */
public abstract class CommunicationOutLog_Gen extends AbstractBusinessEntity<CommunicationOutLog> {
	

	/**
	 * Unchecked cast that holds only when the runtime object also implements CommunicationOutLog;
	 * otherwise it throws ClassCastException.
	 */
	protected CommunicationOutLog thisEntity() {
		return (CommunicationOutLog)this;
	}
	


	
	/**
	 * Returns the value of '[Log ID]' attribute.
	 */
	public CommunicationOutLog_Id getId() {
		// The id is composite: the owning communication plus a sequence number (see
		// CommunicationOutLog_Id).
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Status]' attribute.
	 */
	public String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Log Entry Type]' attribute.
	 */
	public LogEntryTypeLookup getLogEntryType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Characteristic Value]' attribute.
	 */
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Adhoc Characteristic Value]' attribute.
	 */
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Characteristic Value FK1]' attribute.
	 */
	public String getCharacteristicValueForeignKey1() {
		// The five foreign-key accessors are spelled differently (ForeignKey1, FK2, FK3, Fk4,
		// FK5), and callers must use each name exactly as declared.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Characteristic Value FK2]' attribute.
	 */
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Characteristic Value FK3]' attribute.
	 */
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Characteristic Value FK4]' attribute.
	 */
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Characteristic Value FK5]' attribute.
	 */
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Log Description]' attribute.
	 */
	public String getLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[Log Date/Time]' attribute.
	 */
	public DateTime getLogDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the value of '[User ID]' attribute.
	 */
	public User getUser() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	

	
	/**
	 * Returns the Id of '[Message Number]' attribute.
	 */
	public Message_Id getMessageId() {
		// Message, status reason and characteristic type each come in two forms: the get...Id
		// method returns the key only, and the fetch... method returns the referenced object.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the message of message Id '[Message Number]' attribute.
	 */
	public Message fetchMessage() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	
	

	
	/**
	 * Returns the Id of '[Status Reason]' attribute.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the status reason of status reason Id '[Status Reason]' attribute.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	
	

	
	/**
	 * Returns the Id of '[Characteristic Type]' attribute.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the characteristic type of char type Id '[Characteristic Type]' attribute.
	 */
	public CharacteristicType fetchCharacteristicType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	
	

	
	/**
	 * Set the data transfer object to the entity 
	 */
	public void setDTO(CommunicationOutLog_DTO lowestDto) {
		// This overload is typed to this entity's own DTO; the generic overload below takes any
		// DataTransferObject of CommunicationOutLog. Persistence code must override both.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the data transfer object of the entity 
	 */
	@Override
	public CommunicationOutLog_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the value of the '[Parameters]' collection.
	 */
	public CommunicationOutLogParameters getParameters() {
		// The parameters collection belongs to this log entry; it is reached only through this
		// getter, since no setter is declared here.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
  	/**
	 * Set the data transfer object to the entity 
	 */
	public void setDTO(DataTransferObject<CommunicationOutLog> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
  	/**
	 * Get an object that contains all the owning lists that this instance of entity belongs to.
	 */
	public List<SimpleEntityList<CommunicationOutLog>> getOwningLists() {
		// Lists the entity lists this instance belongs to, and must be overridden like every other
		// accessor.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
  
}
