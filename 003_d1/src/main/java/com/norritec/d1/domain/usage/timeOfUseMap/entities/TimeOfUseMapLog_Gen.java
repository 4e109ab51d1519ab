/*
 * Defines the abstract base of a time-of-use map log entry, an entity identified by
 * TimeOfUseMapLog_Id. It declares read accessors for the entry's type, timestamp, descriptions,
 * status, characteristic values, user and links to a message, a status reason and a characteristic
 * type. Each of those three links has an Id getter paired with a fetch method that returns the
 * referenced entity. It also declares DTO exchange through setDTO and getDTO, a parameters view
 * and the owning lists. Apart from thisEntity, every method body throws
 * UnsupportedOperationException, so any value a caller sees has to come from a subclass that
 * overrides the method.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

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
 * Stores log entries of a Time Of Use Map.
 * 
 */
public abstract class TimeOfUseMapLog_Gen extends AbstractBusinessEntity<TimeOfUseMapLog> {

  /**
   * Casts this object to TimeOfUseMapLog, the entity type given as the generic parameter; the cast
   * throws ClassCastException at run time if the concrete object does not implement
   * TimeOfUseMapLog.
   */
  protected TimeOfUseMapLog thisEntity() {
    return (TimeOfUseMapLog) this;
  }

  // **************************************************
  // Attribute id Getter
  public TimeOfUseMapLog_Id getId() {
    // The key combines the parent map Id with a sequence number; this body gives no key and
    // throws, so callers depend on an overriding subclass.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute logEntryType Getter
  public LogEntryTypeLookup getLogEntryType() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute logDateTime Getter
  public DateTime getLogDateTime() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute longDescription Getter
  public String getLongDescription() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute status Getter
  public String getStatus() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute characteristicValue Getter
  public String getCharacteristicValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute adhocCharacteristicValue Getter
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute characteristicValueForeignKey1 Getter
  public String getCharacteristicValueForeignKey1() {
    // The characteristic value is spread over a plain value, an ad hoc value and five foreign-key
    // parts, and the getters for those parts are spelled differently (ForeignKey1, FK2, FK3, Fk4,
    // FK5), so each must be called exactly as declared.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute characteristicValueFK2 Getter
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute characteristicValueFK3 Getter
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute characteristicValueFk4 Getter
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute characteristicValueFK5 Getter
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute user Getter
  public User getUser() {
    // Returns the User entity directly, unlike message, status reason and characteristic type,
    // which are reached through an Id getter and a separate fetch method.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute messageId Getter
  public Message_Id getMessageId() {
    // Gives only the key of the linked message; fetchMessage below returns the message entity
    // itself for the same link.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Parent fetch method for messageId
  public Message fetchMessage() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute statusReasonId Getter
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Parent fetch method for statusReasonId
  public BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Attribute characteristicTypeId Getter
  public CharacteristicType_Id getCharacteristicTypeId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  // **************************************************
  // Parent fetch method for characteristicTypeId
  public CharacteristicType fetchCharacteristicType() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Takes the concrete TimeOfUseMapLog_DTO; the overload further down accepts any
   * DataTransferObject for this entity type, and Java picks this one only when the argument's
   * static type is TimeOfUseMapLog_DTO.
   */
  public void setDTO(TimeOfUseMapLog_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Narrows the base class return type to TimeOfUseMapLog_DTO, which Java allows as a covariant
   * return.
   */
  @Override
  public TimeOfUseMapLog_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public TimeOfUseMapLogParameters getParameters() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /** Inner DTO Generated code **/
  public void setDTO(
      DataTransferObject<TimeOfUseMapLog> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Lists the SimpleEntityList collections that hold this entry; like the other members here it
   * throws unless a subclass overrides it.
   */
  public List<SimpleEntityList<TimeOfUseMapLog>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

}
