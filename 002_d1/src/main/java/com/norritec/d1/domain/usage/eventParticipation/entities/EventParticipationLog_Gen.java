/*
 * Declares the abstract base of the event participation log entity, whose public accessors cover
 * the log's status, descriptions, characteristic values, entry type, timestamp, user, message and
 * characteristic type, plus its data transfer object and parameters. Every method except
 * thisEntity throws UnsupportedOperationException, so a concrete subclass must override each
 * accessor it relies on. Callers reach related entities in two steps: the get...Id methods return
 * a key, and the fetch... methods return the entity that key names.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;

import java.util.List;

public abstract class EventParticipationLog_Gen  extends com.norritec.base.support.api.AbstractBusinessEntity<EventParticipationLog> {

  /**
   * The cast succeeds only if the runtime object is also an EventParticipationLog; otherwise it
   * throws ClassCastException.
   */
  protected EventParticipationLog thisEntity() {
    return (EventParticipationLog)this;
  }
  public com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipationLog_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The characteristic value key accessors are spelled inconsistently (FK2, FK3, Fk4, FK5,
   * ForeignKey1), and an override must copy each spelling exactly or it becomes a new method while
   * this one keeps throwing.
   */
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.domain.security.user.User getUser() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns only the message key; fetchMessage below resolves the full message.
   */
  public com.norritec.base.domain.common.message.Message_Id getMessageId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.domain.common.message.Message fetchMessage() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns only the characteristic type key; fetchCharacteristicType below resolves the full
   * entity.
   */
  public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The compiler picks between the two setDTO overloads by the argument's static type, so an
   * argument declared as the generic DataTransferObject goes to the second overload even when its
   * runtime class is EventParticipationLog_DTO.
   */
  public void setDTO(EventParticipationLog_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public EventParticipationLog_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public EventParticipationLogParameters getParameters() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<EventParticipationLog> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Overriding code must return the entity lists that hold this log; as written the call throws
   * instead of returning an empty list.
   */
  public List<SimpleEntityList<EventParticipationLog>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
