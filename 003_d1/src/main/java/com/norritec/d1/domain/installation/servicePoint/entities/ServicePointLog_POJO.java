package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * POJO for the ServicePointLog entity.
 */
public class ServicePointLog_POJO {

  /**
   * The ID for this POJO.
   */
  private ServicePointLog_POJO_Id id;

  /** This field contains the entity's property status. */
  private String status;

  /** This field contains the entity's property adhocCharacteristicValue. */
  private String adhocCharacteristicValue;

  /** This field contains the entity's property characteristicValue. */
  private String characteristicValue;

  /** This field contains the entity's property characteristicValueForeignKey1. */
  private String characteristicValueForeignKey1;

  /** This field contains the entity's property characteristicValueFK2. */
  private String characteristicValueFK2;

  /** This field contains the entity's property characteristicValueFK3. */
  private String characteristicValueFK3;

  /** This field contains the entity's property characteristicValueFk4. */
  private String characteristicValueFk4;

  /** This field contains the entity's property characteristicValueFK5. */
  private String characteristicValueFK5;

  /** This field contains the entity's property longDescription. */
  private String longDescription;

  /** This field contains the entity's property logDateTime. */
  private DateTime logDateTime;

  /** This field contains the entity's property logEntryType. */
  private HibernatePOJOLookup logEntryType;

  /** This field contains the entity's property user. */
  private User_POJO user;

  /** This field contains the entity's property messageId. */
  private Message_POJO_Id messageId;

  /** This field contains the entity's property statusReasonId. */
  private BusinessObjectStatusReason_POJO_Id statusReasonId;

  /** This field contains the entity's property characteristicTypeId. */
  private CharacteristicType_POJO_Id characteristicTypeId;

  /** This field contains the entity's property parameters. */
  private Set parameters = new HashSet();

  /**
   * The entity version.
   */
  public long version;

  /**
   * Get the ID for this POJO.
   */
  public ServicePointLog_POJO_Id getId() {
    // Returns null until setId is called; toString depends on this value.
    return id;
  }

  /**
   * Set a new ID for this POJO.
   */
  public void setId(ServicePointLog_POJO_Id newId) {
    id = newId;
  }

  /**
   * Get the property status.
   */
  public String getStatus() {
    // Plain holders with no checks; every setter stores the value as given, null included.
    return status;
  }

  /**
   * Set the property status.
   */
  public void setStatus(String value) {
    status = value;
  }

  /**
   * Get the property adhocCharacteristicValue.
   */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /**
   * Set the property adhocCharacteristicValue.
   */
  public void setAdhocCharacteristicValue(String value) {
    adhocCharacteristicValue = value;
  }

  /**
   * Get the property characteristicValue.
   */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /**
   * Set the property characteristicValue.
   */
  public void setCharacteristicValue(String value) {
    characteristicValue = value;
  }

  /**
   * Get the property characteristicValueForeignKey1.
   */
  public String getCharacteristicValueForeignKey1() {
    // The foreign key properties are cased differently (ForeignKey1, FK2, FK3, Fk4, FK5); each
    // accessor keeps its property's name exactly.
    return characteristicValueForeignKey1;
  }

  /**
   * Set the property characteristicValueForeignKey1.
   */
  public void setCharacteristicValueForeignKey1(String value) {
    characteristicValueForeignKey1 = value;
  }

  /**
   * Get the property characteristicValueFK2.
   */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /**
   * Set the property characteristicValueFK2.
   */
  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
  }

  /**
   * Get the property characteristicValueFK3.
   */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /**
   * Set the property characteristicValueFK3.
   */
  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
  }

  /**
   * Get the property characteristicValueFk4.
   */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /**
   * Set the property characteristicValueFk4.
   */
  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
  }

  /**
   * Get the property characteristicValueFK5.
   */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /**
   * Set the property characteristicValueFK5.
   */
  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
  }

  /**
   * Get the property longDescription.
   */
  public String getLongDescription() {
    return longDescription;
  }

  /**
   * Set the property longDescription.
   */
  public void setLongDescription(String value) {
    longDescription = value;
  }

  /**
   * Get the property logDateTime.
   */
  public DateTime getLogDateTime() {
    return logDateTime;
  }

  /**
   * Set the property logDateTime.
   */
  public void setLogDateTime(DateTime value) {
    logDateTime = value;
  }

  /**
   * Get the property logEntryType.
   */
  public HibernatePOJOLookup getLogEntryType() {
    // Held as a generic HibernatePOJOLookup, while the persistent entity holds a
    // LogEntryTypeLookup.
    return logEntryType;
  }

  /**
   * Set the property logEntryType.
   */
  public void setLogEntryType(HibernatePOJOLookup value) {
    logEntryType = value;
  }

  /**
   * Get the property user.
   */
  public User_POJO getUser() {
    // The user is held as a full POJO, while message, status reason and characteristic type are
    // held only by id.
    return user;
  }

  /**
   * Set the property user.
   */
  public void setUser(User_POJO theValue) {
    user = theValue;
  }

  /**
   * Get the property messageId.
   */
  public Message_POJO_Id getMessageId() {
    return messageId;
  }

  /**
   * Set the property messageId.
   */
  public void setMessageId(Message_POJO_Id newId) {
    // Stored as given; an id that reports itself null is not turned into null here, as the
    // persistent entity's setter does.
    messageId = newId;
  }

  /**
   * Get the property statusReasonId.
   */
  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return statusReasonId;
  }

  /**
   * Set the property statusReasonId.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    statusReasonId = newId;
  }

  /**
   * Get the property characteristicTypeId.
   */
  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return characteristicTypeId;
  }

  /**
   * Set the property characteristicTypeId.
   */
  public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
    characteristicTypeId = newId;
  }

  /**
   * Get the property parameters.
   */
  public Set getParameters() {
    // Returns the live set, not a copy, so changes to it change this POJO.
    return parameters;
  }

  /**
   * Set the property parameters.
   */
  public void setParameters(Set newSet) {
    // Keeps the given set itself; passing null makes getParameters return null afterwards.
    parameters = newSet;
  }

  /**
   * Get the entity version.
   */
  public long getVersion() {
    // The version field is also public, so it can be read or written without these accessors.
    return version;
  }

  /**
   * Set the entity version.
   */
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  @Override
  public String toString() {
    // Throws NullPointerException when no id has been set.
    return "Entity: " + id.toString();
  }

}
