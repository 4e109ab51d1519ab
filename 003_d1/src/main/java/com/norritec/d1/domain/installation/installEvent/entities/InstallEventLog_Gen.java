/*
 * Declares the abstract base of an install event log entity: its composite id, status, six
 * characteristic value strings, long description, log time, entry type, user, and links to a
 * message, a status reason and a characteristic type. Each link has two accessors: an id getter
 * that returns the key, and a fetch method that returns the referenced object. Every method body
 * here throws UnsupportedOperationException, so a subclass must override each accessor before any
 * caller uses it. The generic type argument ties the base class to the InstallEventLog interface,
 * and thisEntity relies on that.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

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

import java.util.List;

@SuppressWarnings({ "static-access" })
public abstract class InstallEventLog_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<InstallEventLog> {

  // Casts this to the entity interface; the cast only succeeds when the runtime object implements
  // InstallEventLog, otherwise it throws ClassCastException.
  protected InstallEventLog thisEntity() {
    return (InstallEventLog) this;
  }

  // Returns the composite key, made of the parent install event id plus a sequence number (see
  // InstallEventLog_Id).
  public InstallEventLog_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getStatus(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getAdhocCharacteristicValue(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValue(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValueForeignKey1(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValueFK2(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValueFK3(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValueFk4(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getCharacteristicValueFK5(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getLongDescription(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public DateTime getLogDateTime(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	// Entry type is exposed as a lookup value, while the persistence holder stores it as a
	// HibernatePOJOLookup.
	public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public User getUser(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	// Returns only the message key; use fetchMessage when the Message itself is needed.
	public Message_Id getMessageId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public Message fetchMessage(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	// Key-only accessor for the status reason; fetchStatusReason returns the object itself.
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public BusinessObjectStatusReason fetchStatusReason(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	// Key-only accessor for the characteristic type; fetchCharacteristicType returns the object
	// itself.
	public CharacteristicType_Id getCharacteristicTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public CharacteristicType fetchCharacteristicType(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
// Typed overload of setDTO; Java picks between this and the DataTransferObject overload by the
// argument's static type, not its runtime type.
public void setDTO(InstallEventLog_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
}
  // Narrows the base class's return type to InstallEventLog_DTO.
  @Override
  public InstallEventLog_DTO getDTO(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public InstallEventLogParameters getParameters(){
	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

  // Generic overload, reached when the caller holds the DTO only as
  // DataTransferObject<InstallEventLog>.
  public void setDTO(DataTransferObject<InstallEventLog> lowestDto)  {
	  throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // Returns the lists that own this entry, one SimpleEntityList per owner.
  public List<SimpleEntityList<InstallEventLog>> getOwningLists() {
	  throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
