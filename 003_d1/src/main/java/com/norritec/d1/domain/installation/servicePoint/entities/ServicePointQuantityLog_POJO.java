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
 * This POJO has interfaces for the Service Point Quantity Log entity.
 * 
 * POJO does gets and sets on all persistent properties retrievable from the database.
 */
public class ServicePointQuantityLog_POJO {

  /**
   * The primary ID of the Service Point Quantity Log entity represented by this POJO.
   */
  private ServicePointQuantityLog_POJO_Id id;

  private String status;

  private String longDescription;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK5;

  private String characteristicValue;

  private String adhocCharacteristicValue;

  /**
   * The log entry type is held as a HibernatePOJOLookup, not as the LogEntryTypeLookup type that
   * the entity exposes.
   */
  private HibernatePOJOLookup logEntryType;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private DateTime logDateTime;

  /**
   * The user is held as a whole User_POJO. Message, status reason and characteristic type are held
   * only as their ids.
   */
  private User_POJO user;

  private Message_POJO_Id messageId;

  private BusinessObjectStatusReason_POJO_Id statusReasonId;

  private CharacteristicType_POJO_Id characteristicTypeId;

  /**
   * Field for the parameters collection.
   */
  private Set parameters = new HashSet();

  /**
   * Version for use with Hibernate's optimistic locking mechanism
   */
  public long version;

  /**
   * Get the ID of this POJO.
   */
  public ServicePointQuantityLog_POJO_Id getId() {
    return id;
  }

  /**
   * Set the ID of this POJO.
   */
  public void setId(ServicePointQuantityLog_POJO_Id newId) {
    // No check is made here, but toString dereferences id, so it must be set before toString is
    // called.
    id = newId;
  }

  /**
   * Get the status.
   */
  public String getStatus() {
    return status;
  }

  /**
   * Set the status.
   */
  public void setStatus(String value) {
    status = value;
  }

  /**
   * Get the Long Description.
   */
  public String getLongDescription() {
    return longDescription;
  }

  /**
   * Set the Long Description.
   */
  public void setLongDescription(String value) {
    longDescription = value;
  }

  /**
   * Get the CharacteristicValueForeignKey1.
   */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  /**
   * Set the CharacteristicValueForeignKey1.
   */
  public void setCharacteristicValueForeignKey1(String value) {
    characteristicValueForeignKey1 = value;
  }

  /**
   * Get the characteristicValueFK2.
   */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /**
   * Set the characteristicValueFK2.
   */
  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
  }

  /**
   * Get the characteristicValueFK5.
   */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /**
   * Set the characteristicValueFK5.
   */
  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
  }

  /**
   * Get the characteristicValue.
   */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /**
   * Set the characteristicValue.
   */
  public void setCharacteristicValue(String value) {
    characteristicValue = value;
  }

  /**
   * Get the AdHoc Characteristic Value.
   */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /**
   * Set the AdHoc Characteristic Value.
   */
  public void setAdhocCharacteristicValue(String value) {
    adhocCharacteristicValue = value;
  }

  /**
   * Get the logEntryType.
   */
  public HibernatePOJOLookup getLogEntryType() {
    return logEntryType;
  }

  /**
   * Set the logEntryType.
   */
  public void setLogEntryType(HibernatePOJOLookup value) {
    logEntryType = value;
  }

  /**
   * Get the characteristicValueFK3.
   */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /**
   * Set the characteristicValueFK3.
   */
  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
  }

  /**
   * Get the characteristicValueFk4.
   */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /**
   * Set the characteristicValueFk4.
   */
  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
  }

  /**
   * Get the logDateTime.
   */
  public DateTime getLogDateTime() {
    return logDateTime;
  }

  /**
   * Set the logDateTime.
   */
  public void setLogDateTime(DateTime value) {
    logDateTime = value;
  }

  /**
   * Get the user.
   */
  public User_POJO getUser() {
    return user;
  }

  /**
   * Set the user.
   */
  public void setUser(User_POJO theValue) {
    user = theValue;
  }

  /**
   * Get the message ID.
   */
  public Message_POJO_Id getMessageId() {
    return messageId;
  }

  /**
   * Sets the new message ID.
   */
  public void setMessageId(Message_POJO_Id newId) {
    messageId = newId;
  }

  /**
   * Get the status reason ID.
   */
  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return statusReasonId;
  }

  /**
   * Sets the new status reason ID.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    statusReasonId = newId;
  }

  /**
   * Get the characteristic type ID.
   */
  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return characteristicTypeId;
  }

  /**
   * Sets the new characteristic type ID.
   */
  public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
    characteristicTypeId = newId;
  }

  /**
   * Get the parameters of this object.
   */
  public Set getParameters() {
    // Returns the live set, not a copy, so changes made through it change this POJO. The raw Set
    // type means element types are not checked.
    return parameters;
  }

  /**
   * Set the parameters of this object.
   */
  public void setParameters(Set newSet) {
    // Replaces the set reference itself. A null argument is stored as given, and getParameters
    // then returns null.
    parameters = newSet;
  }

  /**
   * Get the version of this object. Version is used for optimistic locking.
   */
  public long getVersion() {
    // The version is 0 until it is set, because a long field defaults to zero.
    return version;
  }

  /**
   * Set the version number of this object. Version is used for optimistic locking.
   */
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /**
   * Get the string representation associated with this entity.
   */
  @Override
  public String toString() {
    // Throws NullPointerException when no id has been set. Example: a new POJO before setId is
    // called.
    return "Entity: " + id.toString();
  }
}
