/*
 * Holds a time-of-use map log entry as a plain mutable bean, with one private field per attribute
 * and a matching getter and setter, mirroring the accessors of TimeOfUseMapLog_Gen. The linked
 * message, status reason and characteristic type are kept as their POJO Id objects, while the user
 * is kept as a whole User_POJO. Setters store values exactly as given, with no checks and no
 * copies.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class TimeOfUseMapLog_POJO {

  /**
   * Composite key of parent map and sequence; toString dereferences it, so it must be set before
   * the object is printed.
   */
  private TimeOfUseMapLog_POJO_Id id;

  /**
   * Entry type held as a HibernatePOJOLookup, where TimeOfUseMapLog_Gen exposes it as
   * LogEntryTypeLookup.
   */
  private HibernatePOJOLookup logEntryType;

  private DateTime logDateTime;

  private String longDescription;

  private String status;

  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  /**
   * Unlike the three links below, the user is stored as the full POJO rather than as an Id.
   */
  private User_POJO user;

  private Message_POJO_Id messageId;

  private BusinessObjectStatusReason_POJO_Id statusReasonId;

  private CharacteristicType_POJO_Id characteristicTypeId;

  /**
   * Raw, untyped Set that starts empty rather than null, so getParameters never returns null
   * unless setParameters has been passed null.
   */
  private Set parameters = new HashSet();

  /**
   * Public, so it can be changed directly as well as through getVersion and setVersion; it starts
   * at zero.
   */
  public long version;

  public TimeOfUseMapLog_POJO_Id getId() {
    return id;
  }

  public void setId(TimeOfUseMapLog_POJO_Id newId) {
    this.id = newId;
  }

  public HibernatePOJOLookup getLogEntryType() {
    return logEntryType;
  }

  public void setLogEntryType(HibernatePOJOLookup value) {
    this.logEntryType = value;
  }

  public DateTime getLogDateTime() {
    return logDateTime;
  }

  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }

  public String getLongDescription() {
    return longDescription;
  }

  public void setLongDescription(String value) {
    this.longDescription = value;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String value) {
    this.status = value;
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

  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  public User_POJO getUser() {
    return user;
  }

  public void setUser(User_POJO theValue) {
    this.user = theValue;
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
    return parameters;
  }

  /**
   * Replaces the set reference itself, so later changes made through the passed set show up in
   * this object.
   */
  public void setParameters(Set newSet) {
    this.parameters = newSet;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  @Override
  public String toString() {
    // Produces "Entity: " followed by the key's own toString text; with a null id this throws
    // NullPointerException.
    return "Entity: " + id.toString();
  }

}
