package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain holder of the device log fields, keyed by DeviceLog_POJO_Id. Accessors store and return
 * values as given, with no checks and no freshness verification.
 */
public class DeviceLog_POJO {
  /**
   * property: DeviceLog.id
   */
  private DeviceLog_POJO_Id _id;

  /**
   * property: DeviceLog.status
   */
  private String _status;

  /**
   * property: DeviceLog.logEntryType
   */
  private HibernatePOJOLookup _logEntryType;

  /**
   * property: DeviceLog.characteristicValue
   */
  private String _characteristicValue;

  /**
   * property: DeviceLog.adhocCharacteristicValue
   */
  private String _adhocCharacteristicValue;

  /**
   * property: DeviceLog.characteristicValueForeignKey1
   */
  private String _characteristicValueForeignKey1;

  /**
   * property: DeviceLog.characteristicValueFK2
   */
  private String _characteristicValueFK2;

  /**
   * property: DeviceLog.characteristicValueFK3
   */
  private String _characteristicValueFK3;

  /**
   * property: DeviceLog.characteristicValueFk4
   */
  private String _characteristicValueFk4;

  /**
   * property: DeviceLog.characteristicValueFK5
   */
  private String _characteristicValueFK5;

  /**
   * property: DeviceLog.longDescription
   */
  private String _longDescription;

  /**
   * property: DeviceLog.logDateTime
   */
  private DateTime _logDateTime;

  /**
   * The user is held as a whole User_POJO, while message, status reason and characteristic type
   * are held only by their id objects.
   */
  private User_POJO _user;

  /**
   * property: DeviceLog.messageId
   */
  private Message_POJO_Id _messageId;

  /**
   * property: DeviceLog.statusReasonId
   */
  private BusinessObjectStatusReason_POJO_Id _statusReasonId;

  /**
   * property: DeviceLog.characteristicTypeId
   */
  private CharacteristicType_POJO_Id _characteristicTypeId;

  /**
   * Starts as an empty set, but setParameters replaces the reference itself, so it can become
   * null.
   */
  private Set _parameters = new HashSet();

  /**
   * Public field, so it can be changed directly as well as through setVersion.
   */
  public long version;

  /**
   * This is the getter method for the corresponding entity's ID POJO.
   */
  public DeviceLog_POJO_Id getId() {
    return _id;
  }

  /**
   * This is the setter method for the corresponding entity's ID POJO.
   */
  public void setId(DeviceLog_POJO_Id newId) {
    _id = newId;
  }

  public String getStatus() {
    return _status;
  }

  public void setStatus(String value) {
    _status = value;
  }

  /**
   * Held as the general HibernatePOJOLookup type, not LogEntryTypeLookup as in DeviceLog_Per.
   */
  public HibernatePOJOLookup getLogEntryType() {
    return _logEntryType;
  }

  public void setLogEntryType(HibernatePOJOLookup value) {
    _logEntryType = value;
  }

  public String getCharacteristicValue() {
    return _characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    _characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return _adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    _adhocCharacteristicValue = value;
  }

  public String getCharacteristicValueForeignKey1() {
    return _characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    _characteristicValueForeignKey1 = value;
  }

  public String getCharacteristicValueFK2() {
    return _characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    _characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK3() {
    return _characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    _characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFk4() {
    return _characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    _characteristicValueFk4 = value;
  }

  public String getCharacteristicValueFK5() {
    return _characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    _characteristicValueFK5 = value;
  }

  public String getLongDescription() {
    return _longDescription;
  }

  public void setLongDescription(String value) {
    _longDescription = value;
  }

  public DateTime getLogDateTime() {
    return _logDateTime;
  }

  public void setLogDateTime(DateTime value) {
    _logDateTime = value;
  }

  /**
   * This is the getter method for the POJO containing the ID of associated entity.
   */
  public User_POJO getUser() {
    return _user;
  }

  /**
   * This is the setter method for the POJO containing the ID of associated entity.
   */
  public void setUser(User_POJO theValue) {
    _user = theValue;
  }

  /**
   * This is the getter method for the ID POJO of associated entity.
   */
  public Message_POJO_Id getMessageId() {
    return _messageId;
  }

  /**
   * This is the setter method for the ID POJO of associated entity.
   */
  public void setMessageId(Message_POJO_Id newId) {
    _messageId = newId;
  }

  /**
   * This is the getter method for the ID POJO of associated entity.
   */
  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return _statusReasonId;
  }

  /**
   * This is the setter method for the ID POJO of associated entity.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    _statusReasonId = newId;
  }

  /**
   * This is the getter method for the ID POJO of associated entity.
   */
  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  /**
   * This is the setter method for the ID POJO of associated entity.
   */
  public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
    _characteristicTypeId = newId;
  }

  /**
   * This is the getter method for the list of POJOs.
   */
  public Set getParameters() {
    // Returns the live set, so changes made by callers change this object's parameters.
    return _parameters;
  }

  /**
   * This is the setter method for the list of POJOs.
   */
  public void setParameters(Set newSet) {
    // Stores the given set reference as is; passing null leaves the parameters null.
    _parameters = newSet;
  }

  /**
   * This is the getter method for version attribute.
   */
  public long getVersion() {
    return version;
  }

  /**
   * This is the setter method for version attribute.
   */
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  @Override
  public String toString() {
    // Throws NullPointerException when no id has been set.
    return "Entity: " + _id.toString();
  }

}
