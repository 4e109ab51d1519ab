package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_POJO_Id;

import java.util.HashSet;
import java.util.Set;

/**
 * This is the plain persistence shape of the entity. Unlike MeasurementLog_DTO, its fields start
 * as null and its setters apply no length limits.
 */
public class MeasurementLog_POJO {
  /**
   * The version is a public field and also has a getter and setter, so it can change without going
   * through setVersion.
   */
  public long version;
  /**
   * The identifier of this entity.
   */
  private MeasurementLog_POJO_Id id;

  private String businessObjectDataArea;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String longDescription;

  private DateTime logDateTime;

  /**
   * The entry type is held as HibernatePOJOLookup here, while the DTO and entity use
   * MeasurementLogEntryTypeLookup.
   */
  private HibernatePOJOLookup measurementLogEntryType;

  /**
   * Get the 'user' attribute.
   */
  public User_POJO getUser() {
    return this.user;
  }

  /**
   * Set the 'user' attribute.
   */
  public void setUser(User_POJO theValue) {
    this.user = theValue;
  }

  /**
   * User and business object are held as related POJOs. Message, characteristic value and original
   * initial measurement are held only as POJO ids.
   */
  private User_POJO user;

  /**
   * Get the 'businessObject' attribute.
   */
  public BusinessObject_POJO getBusinessObject() {
    return this.businessObject;
  }

  /**
   * Set the 'businessObject' attribute.
   */
  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  private BusinessObject_POJO businessObject;

  /**
   * Get the 'messageId' attribute.
   */
  public Message_POJO_Id getMessageId() {
    return this.messageId;
  }

  /**
   * Set the 'messageId' attribute.
   */
  public void setMessageId(Message_POJO_Id newId) {
    this.messageId = newId;
  }

  private Message_POJO_Id messageId;

  /**
   * Get the 'characteristicValueId' attribute.
   */
  public CharacteristicValue_POJO_Id getCharacteristicValueId() {
    return this.characteristicValueId;
  }

  /**
   * Set the 'characteristicValueId' attribute.
   */
  public void setCharacteristicValueId(CharacteristicValue_POJO_Id newId) {
    this.characteristicValueId = newId;
  }

  private CharacteristicValue_POJO_Id characteristicValueId;

  /**
   * Get the 'originalInitialMeasurementId' attribute.
   */
  public InitialMeasurementData_POJO_Id getOriginalInitialMeasurementId() {
    return this.originalInitialMeasurementId;
  }

  /**
   * Set the 'originalInitialMeasurementId' attribute.
   */
  public void setOriginalInitialMeasurementId(InitialMeasurementData_POJO_Id newId) {
    this.originalInitialMeasurementId = newId;
  }

  private InitialMeasurementData_POJO_Id originalInitialMeasurementId;

  /**
   * Get the 'parameters' attribute.
   */
  public Set getParameters() {
    return parameters;
  }

  /**
   * Set the 'parameters' attribute.
   */
  public void setParameters(Set newSet) {
    // This replaces the whole set reference. Passing null leaves getParameters returning null
    // instead of the initial empty set.
    this.parameters = newSet;
  }

  /**
   * Collection of parameter POJO objects.
   */
  private Set parameters = new HashSet();

  public MeasurementLog_POJO() {
    super();
  }

  /**
   * Get the 'id' attribute.
   */
  public MeasurementLog_POJO_Id getId() {
    return this.id;
  }

  /**
   * Set the 'id' attribute.
   */
  public void setId(MeasurementLog_POJO_Id newId) {
    this.id = newId;
  }

  /**
   * Get the 'businessObjectDataArea' attribute.
   */
  public String getBusinessObjectDataArea() {
    return this.businessObjectDataArea;
  }

  /**
   * Set the 'businessObjectDataArea' attribute.
   */
  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  /**
   * Get the 'adhocCharacteristicValue' attribute.
   */
  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }

  /**
   * Set the 'adhocCharacteristicValue' attribute.
   */
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  /**
   * Get the 'characteristicValueForeignKey1' attribute.
   */
  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }

  /**
   * Set the 'characteristicValueForeignKey1' attribute.
   */
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  /**
   * Get the 'characteristicValueFK2' attribute.
   */
  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }

  /**
   * Set the 'characteristicValueFK2' attribute.
   */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  /**
   * Get the 'characteristicValueFK3' attribute.
   */
  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }

  /**
   * Set the 'characteristicValueFK3' attribute.
   */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  /**
   * Get the 'characteristicValueFk4' attribute.
   */
  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }

  /**
   * Set the 'characteristicValueFk4' attribute.
   */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  /**
   * Get the 'characteristicValueFK5' attribute.
   */
  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }

  /**
   * Set the 'characteristicValueFK5' attribute.
   */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  /**
   * Get the 'longDescription' attribute.
   */
  public String getLongDescription() {
    return this.longDescription;
  }

  /**
   * Set the 'longDescription' attribute.
   */
  public void setLongDescription(String value) {
    this.longDescription = value;
  }

  /**
   * Get the 'logDateTime' attribute.
   */
  public DateTime getLogDateTime() {
    return this.logDateTime;
  }

  /**
   * Set the 'logDateTime' attribute.
   */
  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }

  /**
   * Get the 'measurementLogEntryType' attribute.
   */
  public HibernatePOJOLookup getMeasurementLogEntryType() {
    return this.measurementLogEntryType;
  }

  /**
   * Set the 'measurementLogEntryType' attribute.
   */
  public void setMeasurementLogEntryType(HibernatePOJOLookup value) {
    this.measurementLogEntryType = value;
  }

  /**
   * Get the 'version' attribute.
   */
  public long getVersion() {
    return this.version;
  }

  /**
   * Set the 'version' attribute.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String toString() {
    // The id must be set. With a null id this throws NullPointerException.
    return "Entity: " + id.toString();
  }
}
