/*
 * Carries the state of one initial measurement snapshot log entry. That state is a status,
 * descriptive and characteristic strings, a log entry type lookup, a log time, and ids of a user,
 * message, status reason and characteristic type. Most string setters route the value through
 * modifyVarCharString with a per-field length, while status and characteristicValue are stored as
 * given. Each fetch method turns its stored id into an entity through getEntity and returns null
 * for a missing or null id. getId and newEntity cast what the base class's abstract methods return
 * to this entity's own types.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

/**
 * This class represents a transfer object for InitialMeasurementSnapshotLog
 */
public class InitialMeasurementSnapshotLog_DTO extends AbstractDataTransferObject<InitialMeasurementSnapshotLog> implements Versioned {
  /**
   * String fields start as empty strings, so their getters return non-null values before any
   * setter runs.
   */
  private String status = "";

  private String longDescription = "";

  private String characteristicValueForeignKey1 = "";

  private String characteristicValueFK2 = "";

  private String characteristicValueFK5 = "";

  private String characteristicValue = "";

  private String adhocCharacteristicValue = "";

  /**
   * Created through LookupHelper for the d1 LogEntryTypeLookup class and cast to it, instead of
   * starting as null like the id and date fields.
   */
  private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");

  private String characteristicValueFK3 = "";

  private String characteristicValueFk4 = "";

  private DateTime logDateTime = null;

  private User_Id userId;

  private Message_Id messageId;

  private BusinessObjectStatusReason_Id statusReasonId;

  private CharacteristicType_Id characteristicTypeId;

  /**
   * Version exposed through the Versioned interface; it starts at 0 and changes only through
   * setVersion.
   */
  private long version;

  public String entityName() {
    // Same entity name string that InitialMeasurementSnapshotLog_Id.getEntityName returns, so the
    // transfer object and the id name the same entity.
    return "initialMeasurementSnapshotLog";
  }

  /**
   * Returns the id of this entity.
   */
  public InitialMeasurementSnapshotLog_Id getId() {
    // The id is held by the base class; the cast throws ClassCastException if it holds a different
    // id type.
    return (InitialMeasurementSnapshotLog_Id) getAbstractId();
  }

  /**
   * Returns the version of this entity
   */
  public long getVersion() {
    return version;
  }

  /**
   * Sets the version of this entity
   */
  public void setVersion(long newVersion) {
    version = newVersion;
  }
  public String getStatus() {
    return status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  public String getLongDescription() {
    return longDescription;
  }

  public void setLongDescription(String value) {
    // The limits passed to modifyVarCharString differ per field: 4000 here, 50 for the five
    // foreign-key strings, and 254 for adhocCharacteristicValue.
    this.longDescription = modifyVarCharString("longDescription", value, 4000);
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }

  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }

  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }

  public String getCharacteristicValue() {
    return characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    // Unlike the neighbouring string setters, this one and setStatus store the value without
    // passing it through modifyVarCharString.
    this.characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  public LogEntryTypeLookup getLogEntryType() {
    return logEntryType;
  }

  /**
   * Accepts the base-api LogEntryTypeLookup but stores the d1 type, so the argument must be a d1
   * LogEntryTypeLookup at run time or the cast throws ClassCastException; null passes the cast.
   */
  public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
    this.logEntryType = (LogEntryTypeLookup) value;
  }

  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }

  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }

  public DateTime getLogDateTime() {
    return logDateTime;
  }

  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }

  public User_Id getUserId() {
    return userId;
  }

  public void setUserId(User_Id theValue) {
    userId = theValue;
  }

  public User fetchUser() {
    User_Id id = getUserId();
    // The null check runs before isNull(), so a Java null never reaches the method call; the other
    // three fetch methods repeat this same guard.
    if ((id != null) && (!id.isNull())) {
      return (User) id.getEntity();
    }
    return null;
  }

  public Message_Id getMessageId() {
    return messageId;
  }

  public void setMessageId(Message_Id theValue) {
    messageId = theValue;
  }

  public Message fetchMessage() {
    Message_Id id = getMessageId();
    if ((id != null) && (!id.isNull())) {
      return (Message) id.getEntity();
    }
    return null;
  }

  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    statusReasonId = theValue;
  }

  public BusinessObjectStatusReason fetchStatusReason() {
    BusinessObjectStatusReason_Id id = getStatusReasonId();
    if ((id != null) && (!id.isNull())) {
      return (BusinessObjectStatusReason) id.getEntity();
    }
    return null;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    return characteristicTypeId;
  }

  public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
    characteristicTypeId = theValue;
  }

  public CharacteristicType fetchCharacteristicType() {
    CharacteristicType_Id id = getCharacteristicTypeId();
    if ((id != null) && (!id.isNull())) {
      return (CharacteristicType) id.getEntity();
    }
    return null;
  }

  public InitialMeasurementSnapshotLog newEntity() {
    // Builds the entity through the base class and casts it to InitialMeasurementSnapshotLog.
    return (InitialMeasurementSnapshotLog) abstractNewEntity();
  }
}
