package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

/**
 * Data transfer object for {@link com.norritec.d1.domain.measurement.measurement.entities.MeasurementLog}.
 */
public class MeasurementLog_DTO extends AbstractDataTransferObject<MeasurementLog> implements Versioned {
  /**
   * Carried through the Versioned interface. setVersion stores the value as given and does no
   * check or increment.
   */
  private long version;

  /**
   * Get entity name.
   * 
   * @return The entity name.
   */
  public String entityName() {
    // This name matches the one returned by getEntityName in MeasurementLog_Id and
    // MeasurementLog_POJO_Id.
    return "measurementLog";
  }

  /**
   * The string attributes start as "" rather than null, so their getters return a non-null value
   * before any setter is called.
   */
  private String businessObjectDataArea = "";

  private String adhocCharacteristicValue = "";

  private String characteristicValueForeignKey1 = "";

  private String characteristicValueFK2 = "";

  private String characteristicValueFK3 = "";

  private String characteristicValueFk4 = "";

  private String characteristicValueFK5 = "";

  private String longDescription = "";

  /**
   * The class constructor.
   */
  public MeasurementLog_DTO() {
  }

  /**
   * Get the 'id' attribute.
   */
  public MeasurementLog_Id getId() {
    // The cast requires the id held by the base class to be a MeasurementLog_Id.
    return (MeasurementLog_Id) getAbstractId();
  }

  /**
   * Get the 'version' attribute.
   */
  public long getVersion() {
    return this.version;
  }

  /**
   * Set the 'version' attribute.
   * 
   * @param newVersion The new 'version' attribute.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Get the 'businessObjectDataArea' attribute.
   */
  public String getBusinessObjectDataArea() {
    return this.businessObjectDataArea;
  }

  /**
   * Set the 'businessObjectDataArea' attribute.
   * 
   * @param newBusinessObjectDataArea The new 'businessObjectDataArea' attribute.
   */
  public void setBusinessObjectDataArea(String newBusinessObjectDataArea) {
    // Unlike the other string setters, this one stores the value as given and does not pass
    // through modifyVarCharString or apply a length limit.
    this.businessObjectDataArea = newBusinessObjectDataArea;
  }

  /**
   * Get the 'adhocCharacteristicValue' attribute.
   */
  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }

  /**
   * Set the 'adhocCharacteristicValue' attribute.
   * 
   * @param newAdhocCharacteristicValue The new 'adhocCharacteristicValue' attribute.
   */
  public void setAdhocCharacteristicValue(String newAdhocCharacteristicValue) {
    // The stored value is whatever modifyVarCharString returns for this field name and a limit of
    // 254. The name passed must match the attribute name as it stands.
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue",
        newAdhocCharacteristicValue, 254);
  }

  /**
   * Get the 'characteristicValueForeignKey1' attribute.
   */
  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }

  /**
   * Set the 'characteristicValueForeignKey1' attribute.
   * 
   * @param newCharacteristicValueForeignKey1 The new 'characteristicValueForeignKey1'
   * attribute.
   */
  public void setCharacteristicValueForeignKey1(String newCharacteristicValueForeignKey1) {
    // All five foreign key value setters pass a limit of 50. Their attribute names differ in
    // spelling (ForeignKey1, FK2, FK3, Fk4, FK5), and each call must pass its own spelling.
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1",
        newCharacteristicValueForeignKey1, 50);
  }

  /**
   * Get the 'characteristicValueFK2' attribute.
   */
  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }

  /**
   * Set the 'characteristicValueFK2' attribute.
   * 
   * @param newCharacteristicValueFK2 The new 'characteristicValueFK2' attribute.
   */
  public void setCharacteristicValueFK2(String newCharacteristicValueFK2) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2",
        newCharacteristicValueFK2, 50);
  }

  /**
   * Get the 'characteristicValueFK3' attribute.
   */
  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }

  /**
   * Set the 'characteristicValueFK3' attribute.
   * 
   * @param newCharacteristicValueFK3 The new 'characteristicValueFK3' attribute.
   */
  public void setCharacteristicValueFK3(String newCharacteristicValueFK3) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3",
        newCharacteristicValueFK3, 50);
  }

  /**
   * Get the 'characteristicValueFk4' attribute.
   */
  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }

  /**
   * Set the 'characteristicValueFk4' attribute.
   * 
   * @param newCharacteristicValueFk4 The new 'characteristicValueFk4' attribute.
   */
  public void setCharacteristicValueFk4(String newCharacteristicValueFk4) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4",
        newCharacteristicValueFk4, 50);
  }

  /**
   * Get the 'characteristicValueFK5' attribute.
   */
  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }

  /**
   * Set the 'characteristicValueFK5' attribute.
   * 
   * @param newCharacteristicValueFK5 The new 'characteristicValueFK5' attribute.
   */
  public void setCharacteristicValueFK5(String newCharacteristicValueFK5) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5",
        newCharacteristicValueFK5, 50);
  }

  /**
   * Get the 'longDescription' attribute.
   */
  public String getLongDescription() {
    return this.longDescription;
  }

  /**
   * Set the 'longDescription' attribute.
   * 
   * @param newLongDescription The new 'longDescription' attribute.
   */
  public void setLongDescription(String newLongDescription) {
    // The long description allows up to 4000, the largest limit in this class.
    this.longDescription = modifyVarCharString("longDescription", newLongDescription, 4000);
  }

  /**
   * Unlike the string attributes, this starts as null and stays null until it is set.
   */
  private DateTime logDateTime = null;

  /**
   * Get the 'logDateTime' attribute.
   */
  public DateTime getLogDateTime() {
    return this.logDateTime;
  }

  /**
   * Set the 'logDateTime' attribute.
   * 
   * @param newLogDateTime The new 'logDateTime' attribute.
   */
  public void setLogDateTime(DateTime newLogDateTime) {
    this.logDateTime = newLogDateTime;
  }

  /**
   * This starts as the instance LookupHelper returns for an empty code, not as a null field.
   */
  private MeasurementLogEntryTypeLookup measurementLogEntryType = ((MeasurementLogEntryTypeLookup) LookupHelper
      .getLookupInstance(MeasurementLogEntryTypeLookup.class, ""));

  /**
   * Get the 'measurementLogEntryType' attribute.
   */
  public MeasurementLogEntryTypeLookup getMeasurementLogEntryType() {
    return this.measurementLogEntryType;
  }

  /**
   * Set the 'measurementLogEntryType' attribute.
   * 
   * @param newMeasurementLogEntryType The new 'measurementLogEntryType' attribute.
   */
  public void setMeasurementLogEntryType(
      MeasurementLogEntryTypeLookup newMeasurementLogEntryType) {
    this.measurementLogEntryType = newMeasurementLogEntryType;
  }

  /**
   * The id attributes below start as null. Each fetch method returns null both for a null id and
   * for an id whose isNull() is true.
   */
  private User_Id userId;

  /**
   * Get the 'userId' attribute.
   */
  public User_Id getUserId() {
    return this.userId;
  }

  /**
   * Set the 'userId' attribute.
   * 
   * @param theValue The new 'userId' attribute.
   */
  public void setUserId(User_Id theValue) {
    this.userId = theValue;
  }

  /**
   * Fetch the requested user.
   */
  public User fetchUser() {
    final User_Id u_id = getUserId();
    // getEntity is reached only for an id that is present and not null-valued, so callers must
    // handle a null return.
    if (u_id == null || u_id.isNull()) {
      return null;
    }
    return u_id.getEntity();
  }

  private BusinessObject_Id businessObjectId;

  /**
   * Get the 'businessObjectId' attribute.
   */
  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  /**
   * Set the 'businessObjectId' attribute.
   * 
   * @param theValue The new 'businessObjectId' attribute.
   */
  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }

  /**
   * Fetch the requested businessObjectId.
   */
  public BusinessObject fetchBusinessObject() {
    final BusinessObject_Id u_id = getBusinessObjectId();
    if (u_id == null || u_id.isNull()) {
      return null;
    }
    return u_id.getEntity();
  }

  private Message_Id messageId;

  /**
   * Get the 'messageId' attribute.
   */
  public Message_Id getMessageId() {
    return this.messageId;
  }

  /**
   * Set the 'messageId' attribute.
   * 
   * @param theValue The new 'messageId' attribute.
   */
  public void setMessageId(Message_Id theValue) {
    this.messageId = theValue;
  }

  /**
   * Fetch the requested messageId.
   */
  public Message fetchMessage() {
    final Message_Id u_id = getMessageId();
    if (u_id == null || u_id.isNull()) {
      return null;
    }
    return u_id.getEntity();
  }

  private CharacteristicValue_Id characteristicValueId;

  /**
   * Get the 'characteristicValueId' attribute.
   */
  public CharacteristicValue_Id getCharacteristicValueId() {
    return this.characteristicValueId;
  }

  /**
   * Set the 'characteristicValueId' attribute.
   * 
   * @param theValue The new 'characteristicValueId' attribute.
   */
  public void setCharacteristicValueId(CharacteristicValue_Id theValue) {
    this.characteristicValueId = theValue;
  }

  /**
   * Fetch the requested characteristicValueId.
   */
  public CharacteristicValue fetchCharacteristicValue() {
    final CharacteristicValue_Id u_id = getCharacteristicValueId();
    if (u_id == null || u_id.isNull()) {
      return null;
    }
    return u_id.getEntity();
  }

  private InitialMeasurementData_Id originalInitialMeasurementId;

  /**
   * Get the 'originalInitialMeasurementId' attribute.
   */
  public InitialMeasurementData_Id getOriginalInitialMeasurementId() {
    return this.originalInitialMeasurementId;
  }

  /**
   * Set the 'originalInitialMeasurementId' attribute.
   * 
   * @param theValue The new 'originalInitialMeasurementId' attribute.
   */
  public void setOriginalInitialMeasurementId(InitialMeasurementData_Id theValue) {
    this.originalInitialMeasurementId = theValue;
  }

  /**
   * Fetch the requested originalInitialMeasurementId.
   */
  public InitialMeasurementData fetchOriginalInitialMeasurement() {
    final InitialMeasurementData_Id u_id = getOriginalInitialMeasurementId();
    if (u_id == null || u_id.isNull()) {
      return null;
    }
    return u_id.getEntity();
  }

  public MeasurementLog newEntity() {
    // The cast requires abstractNewEntity to produce a MeasurementLog.
    return (MeasurementLog) abstractNewEntity();
  }
}
