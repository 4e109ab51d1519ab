/*
 * Declares every accessor of an attribute-values log entry as an abstract business entity typed on
 * AttributeValuesLog: status, descriptions, characteristic values, five foreign-key value strings,
 * log entry type, timestamp, user, and the ids of a message, a status reason and a characteristic
 * type. Each referenced record has a get...Id method that returns its key and a fetch... method
 * that returns the record itself. Every method except thisEntity throws
 * UnsupportedOperationException here, so a caller gets a value only from a subclass that overrides
 * that exact method.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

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
 * Generated persistence base class for {@link AttributeValuesLog_Impl}.
 * 
 * @see com.norritec.base.support.api.AbstractBusinessEntity
 */
public abstract class AttributeValuesLog_Gen extends AbstractBusinessEntity<AttributeValuesLog> {

  /**
   * Provide getter access to the subclass delegate type.
   */
	protected AttributeValuesLog thisEntity() {
	  // The cast succeeds only when the runtime object also implements AttributeValuesLog;
	  // otherwise Java throws ClassCastException, so each concrete subclass must implement that
	  // interface.
	  return (AttributeValuesLog) this;
	}

  /**
   * The subclass is responsible for overriding and returning the id.
   * @return id
   */
	public AttributeValuesLog_Id getId() {
    // The key is an AttributeValuesLog_Id, a composite of the parent attribute value id and a
    // sequence number.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	/**
	 * The five foreign-key value accessors are spelled inconsistently (ForeignKey1, FK2, FK3, Fk4,
	 * FK5). An override must match each name and its case exactly; otherwise it declares a new
	 * method, and this one keeps throwing.
	 */
	public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	/**
	 * The entry type is returned as a lookup value rather than a plain String like the status.
	 */
	public LogEntryTypeLookup getLogEntryType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public DateTime getLogDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public User getUser() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	/**
	 * Id and fetch methods come in pairs: getMessageId returns only the key, while fetchMessage
	 * returns the Message object. The status reason and characteristic type below follow the same
	 * split.
	 */
	public Message_Id getMessageId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Message fetchMessage() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public BusinessObjectStatusReason_Id getStatusReasonId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public CharacteristicType_Id getCharacteristicTypeId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public CharacteristicType fetchCharacteristicType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The subclass is responsible for overriding.
   * @param lowestDto The DTO.
   */
	public void setDTO(AttributeValuesLog_DTO lowestDto) {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

  /**
   * Get the {@link AttributeValuesLog_DTO} corresponding to this object.
   * 
   * @return The requested {@link AttributeValuesLog_DTO}.
   */
  @Override
  public AttributeValuesLog_DTO getDTO() {
    // Narrows the inherited DTO accessor to AttributeValuesLog_DTO; the two setDTO overloads take
    // either this type or the generic DataTransferObject.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Parameters are exposed through their own AttributeValuesLogParameters type rather than as a
   * collection.
   */
  public AttributeValuesLogParameters getParameters() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Populate this object with the DTO.
   * @param dto The DTO
   */
	public void setDTO(DataTransferObject<AttributeValuesLog> dto) {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}
  
  /**
   * Returns the SimpleEntityList instances this entry belongs to; like the rest, it throws unless
   * overridden.
   */
  public List<SimpleEntityList<AttributeValuesLog>> getOwningLists() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

}
