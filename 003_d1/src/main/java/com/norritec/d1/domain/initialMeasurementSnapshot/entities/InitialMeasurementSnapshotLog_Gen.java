/*
 * Declares the accessor surface of an initial measurement snapshot log entity, with every method
 * body throwing UnsupportedOperationException, so working behaviour must come from an overriding
 * subclass. It lists reads for the same fields the transfer object carries, plus id and entity
 * lookups for message, status reason and characteristic type. It also declares the DTO, parameters
 * and owning-list operations. InitialMeasurementSnapshotLog_Impl extends this class without
 * overriding anything, so calls on an Impl instance reach these throwing bodies unless a further
 * subclass replaces them.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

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

public abstract class InitialMeasurementSnapshotLog_Gen extends AbstractBusinessEntity<InitialMeasurementSnapshotLog> {
  /**
   * The cast succeeds only when the runtime object also implements InitialMeasurementSnapshotLog;
   * otherwise it throws ClassCastException.
   */
  protected InitialMeasurementSnapshotLog thisEntity() {
    return (InitialMeasurementSnapshotLog) this;
  }

  /**
   * Like every method below, this body only throws, so callers must hold an instance whose class
   * overrides it.
   */
  public InitialMeasurementSnapshotLog_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public java.lang.String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public java.lang.String getLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public java.lang.String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public java.lang.String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public java.lang.String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public java.lang.String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public java.lang.String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public java.lang.String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public java.lang.String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the User entity itself and has no matching getUserId, unlike the message, status
   * reason and characteristic type relations, which each have an id getter and a fetch method.
   */
  public User getUser() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Message_Id getMessageId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Message fetchMessage() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Two setDTO overloads exist: this one takes the concrete InitialMeasurementSnapshotLog_DTO and
   * the one below takes the generic DataTransferObject. Java chooses between them by the
   * argument's static type, and both throw here.
   */
  public void setDTO(InitialMeasurementSnapshotLog_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public InitialMeasurementSnapshotLog_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public InitialMeasurementSnapshotLogParameters getParameters() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<InitialMeasurementSnapshotLog> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Declared to return a list of entity lists; as with the rest of the class, the body throws
   * instead of answering.
   */
  public List<SimpleEntityList<InitialMeasurementSnapshotLog>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
