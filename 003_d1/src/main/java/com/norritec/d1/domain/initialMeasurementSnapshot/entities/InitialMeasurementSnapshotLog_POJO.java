/*
 * Mutable bean holding the stored form of a log entry. It has a composite POJO id, the same
 * strings, log entry type, log time and relation fields as the transfer object, a parameters set
 * and a version. Message, status reason and characteristic type are held as POJO ids, while the
 * log entry type is a HibernatePOJOLookup. Every accessor stores or returns its field as is, with
 * no length checks. String fields start as null, unlike the transfer object's empty strings.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * 
 * This class represents the POJO for the 'InitialMeasurementSnapshotLog' business entity.
 * 
 */
public class InitialMeasurementSnapshotLog_POJO {

  private InitialMeasurementSnapshotLog_POJO_Id id;

  private String status;

  private String longDescription;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK5;

  private String characteristicValue;

  private String adhocCharacteristicValue;

  private HibernatePOJOLookup logEntryType;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private DateTime logDateTime;

  /**
   * Holds the user object itself rather than an id, matching the entity's getUser rather than the
   * transfer object's User_Id.
   */
  private User_POJO user;

  private Message_POJO_Id messageId;

  private BusinessObjectStatusReason_POJO_Id statusReasonId;

  private CharacteristicType_POJO_Id characteristicTypeId;

  /**
   * Raw-typed set that starts as an empty HashSet; setParameters replaces the reference, so
   * passing null makes getParameters return null.
   */
  private Set parameters = new HashSet();

  /**
   * Public as well as having accessors, so other code can change the version without going through
   * setVersion.
   */
  public long version;

  /**
   * Leaves every field at its default, so the id and the other fields are filled in afterwards
   * through the setters.
   */
  public InitialMeasurementSnapshotLog_POJO() {
  }

  public InitialMeasurementSnapshotLog_POJO_Id getId() {
    return id;
  }

  public void setId(InitialMeasurementSnapshotLog_POJO_Id newId) {
    this.id = newId;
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
    this.longDescription = value;
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  public String getCharacteristicValue() {
    return characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  public HibernatePOJOLookup getLogEntryType() {
    return logEntryType;
  }

  public void setLogEntryType(HibernatePOJOLookup value) {
    this.logEntryType = value;
  }

  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  public DateTime getLogDateTime() {
    return logDateTime;
  }

  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }

  public User_POJO getUser() {
    return user;
  }

  public void setUser(User_POJO theValue) {
    user = theValue;
  }

  public Message_POJO_Id getMessageId() {
    return messageId;
  }

  public void setMessageId(Message_POJO_Id newId) {
    this.messageId = newId;
  }

  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    this.statusReasonId = newId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return characteristicTypeId;
  }

  public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
    this.characteristicTypeId = newId;
  }

  public Set getParameters() {
    // Returns the live set, not a copy, so changes made through it alter this object's parameters.
    return parameters;
  }

  public void setParameters(Set newSet) {
    this.parameters = newSet;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String toString() {

    // Dereferences id, so calling toString before setId throws NullPointerException.
    return "Entity: " + id.toString();
  }
}
