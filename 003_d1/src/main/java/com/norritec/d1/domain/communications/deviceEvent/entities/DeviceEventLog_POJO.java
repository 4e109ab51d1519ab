/*
 * Mutable bean that holds the stored columns of one device event log entry, with a getter and
 * setter for each field that store and return values unchanged. Related records are held in
 * different forms: the message, status reason and characteristic type as POJO id objects, the user
 * as a full User_POJO, and the log entry type as a HibernatePOJOLookup. The key is a
 * DeviceEventLog_POJO_Id made of the parent device event and a sequence number. No setter checks
 * or converts its argument.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.Set;

@SuppressWarnings("serial")
public class DeviceEventLog_POJO {

  /**
   * Composite key of the parent device event and the entry's sequence number.
   */
  private DeviceEventLog_POJO_Id id;
  private String status;
  private HibernatePOJOLookup logEntryType;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  /**
   * Five foreign-key strings whose names differ in case (ForeignKey1, FK2, FK3, Fk4, FK5); each
   * getter and setter name repeats its field's spelling exactly, so a rename has to change all
   * three together.
   */
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String longDescription;
  private com.norritec.base.api.datatypes.DateTime logDateTime;
  /**
   * Unlike the message, status reason and characteristic type, the user is held as a whole POJO
   * rather than as an id.
   */
  private com.norritec.base.domain.security.user.User_POJO user;
  private com.norritec.base.domain.common.message.Message_POJO_Id messageId;
  private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id statusReasonId;
  private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id characteristicTypeId;
  /**
   * Untyped Set that starts as an empty HashSet, so getParameters returns an empty set until
   * setParameters replaces it.
   */
  private Set parameters = new java.util.HashSet();
  
  public com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventLog_POJO_Id getId() {
    return this.id;
  }  
  
  /**
   * Replaces the whole key object; the parts of the old key are not kept.
   */
  public void setId(
    com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventLog_POJO_Id newId) {
    this.id = newId;
  }
  
  public String getStatus() {
    return this.status;
  }  
  
  public void setStatus(String value) {
    this.status = value;
  }
  
  public HibernatePOJOLookup getLogEntryType() {
    return this.logEntryType;
  }  
  
  public void setLogEntryType(HibernatePOJOLookup value) {
    this.logEntryType = value;
  }
  
  public String getCharacteristicValue() {
    return this.characteristicValue;
  }  
  
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }
  
  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }  
  
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }
  
  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }  
  
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }
  
  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }  
  
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }
  
  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }  
  
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }
  
  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }  
  
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }
  
  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }  
  
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }
  
  public String getLongDescription() {
    return this.longDescription;
  }  
  
  public void setLongDescription(String value) {
    this.longDescription = value;
  }
  
  public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
    return this.logDateTime;
  }  
  
  public void setLogDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.logDateTime = value;
  }
  
  public com.norritec.base.domain.security.user.User_POJO getUser() {
    return this.user;
  }  
  
  public void setUser(com.norritec.base.domain.security.user.User_POJO theValue) {
    this.user = theValue;
  }
  
  public com.norritec.base.domain.common.message.Message_POJO_Id getMessageId() {
    return this.messageId;
  }  
  
  public void setMessageId(
    com.norritec.base.domain.common.message.Message_POJO_Id newId) {
    this.messageId = newId;
  }
  
  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return this.statusReasonId;
  }  
  
  public void setStatusReasonId(
    com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id newId) {
    this.statusReasonId = newId;
  }
  
  public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return this.characteristicTypeId;
  }  
  
  public void setCharacteristicTypeId(
    com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id newId) {
    this.characteristicTypeId = newId;
  }
  
  public Set getParameters() {
    return this.parameters;
  }  
  
  /**
   * Stores the given set itself instead of copying its elements, so later changes to that set show
   * through getParameters.
   */
  public void setParameters(Set newSet) {
    this.parameters = newSet;
  }
  
  /**
   * Starts at 0; getVersion and setVersion read and write this same field.
   */
  public long version;
  
  public long getVersion() {
    return this.version;
  }  
  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
  /**
   * The id must be set before this is called, because its toString is invoked directly; the result
   * is "Entity: " followed by that text.
   */
  public String toString() {
    return "Entity: " + this.id.toString();
  }
  
}
