package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * DTO class representing a Communication Characteristic
 */
public class CommunicationOutCharacteristic_DTO extends AbstractDataTransferObject<CommunicationOutCharacteristic> implements Versioned {
  
  /**
   * Must match the name used by the entity metadata and the Id.
   */
  public String entityName() {
    return "communicationOutCharacteristic";
  }

  /**
   *[AUTOGEN] 
   * Accessor method for the id property value. 
   * @return the value of the id property
   */
  @Override
  public CommunicationOutCharacteristic_Id getId() {
    // The key is held by the base class. The cast needs it to have been set as a
    // CommunicationOutCharacteristic_Id.
    return (CommunicationOutCharacteristic_Id) getAbstractId();
  }

  /**
   * Version number kept for entity locking, as required by Versioned.
   */
  private long version;

  /**
   *[AUTOGEN] 
   * Accessor method for the version property value. 
   * @return the value of the version property
   */
  public long getVersion() {
    return version;
  }

  /**
   *[AUTOGEN] 
   * Setter method for the version property.
   * @param newVersion value for the version property.
   */
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /**
   * The string fields start as empty strings, not null, so an unset value reads as "".
   */
  private String characteristicValue = "";

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValue property value. 
   * @return the value of the characteristicValue property
   */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /**
   *[AUTOGEN] 
   * Setter method for the characteristicValue property.
   * @param value value for the characteristicValue property.
   */
  public void setCharacteristicValue(String value) {
    // Stored as given, with no length limit, unlike the other string setters here.
    characteristicValue = value;
  }

  private String adhocCharacteristicValue = "";

  /**
   *[AUTOGEN] 
   * Accessor method for the adhocCharacteristicValue property value. 
   * @return the value of the adhocCharacteristicValue property
   */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /**
   *[AUTOGEN] 
   * Setter method for the adhocCharacteristicValue property.
   * @param value value for the adhocCharacteristicValue property.
   */
  public void setAdhocCharacteristicValue(String value) {
      // Limited to 254, matching the length in the entity metadata.
      adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  private String characteristicValueForeignKey1 = "";

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValueForeignKey1 property value. 
   * @return the value of the characteristicValueForeignKey1 property
   */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  /**
   *[AUTOGEN] 
   * Setter method for the characteristicValueForeignKey1 property.
   * @param value value for the characteristicValueForeignKey1 property.
   */
  public void setCharacteristicValueForeignKey1(String value) {
      // Limited to 50, matching the length declared for the foreign key columns.
      characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }

  private String characteristicValueFK2 = "";

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValueFK2 property value. 
   * @return the value of the characteristicValueFK2 property
   */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /**
   *[AUTOGEN] 
   * Setter method for the characteristicValueFK2 property.
   * @param value value for the characteristicValueFK2 property.
   */
  public void setCharacteristicValueFK2(String value) {
      // Same limit of 50 as the first foreign key value.
      characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }

  private String characteristicValueFK3 = "";

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValueFK3 property value. 
   * @return the value of the characteristicValueFK3 property
   */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /**
   *[AUTOGEN] 
   * Setter method for the characteristicValueFK3 property.
   * @param value value for the characteristicValueFK3 property.
   */
  public void setCharacteristicValueFK3(String value) {
      characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }

  private String characteristicValueFk4 = "";

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValueFk4 property value. 
   * @return the value of the characteristicValueFk4 property
   */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /**
   *[AUTOGEN] 
   * Setter method for the characteristicValueFk4 property.
   * @param value value for the characteristicValueFk4 property.
   */
  public void setCharacteristicValueFk4(String value) {
      characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }

  private String characteristicValueFK5 = "";

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValueFK5 property value. 
   * @return the value of the characteristicValueFK5 property
   */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /**
   *[AUTOGEN] 
   * Setter method for the characteristicValueFK5 property.
   * @param value value for the characteristicValueFK5 property.
   */
  public void setCharacteristicValueFK5(String value) {
      characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }

  private String searchCharacteristicValue = "";

  /**
   *[AUTOGEN] 
   * Accessor method for the searchCharacteristicValue property value. 
   * @return the value of the searchCharacteristicValue property
   */
  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  /**
   *[AUTOGEN] 
   * Setter method for the searchCharacteristicValue property.
   * @param value value for the searchCharacteristicValue property.
   */
  public void setSearchCharacteristicValue(String value) {
      // Limited to 50, like the foreign key values.
      searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
  }


  /**
   *[AUTOGEN] 
   * Creates a new entity from this DTO through AbstractDataTransferObject.
   */
  @Override
  public CommunicationOutCharacteristic newEntity() {
    // The entity built by the base class is cast to this entity's interface.
    return (CommunicationOutCharacteristic) abstractNewEntity();
  }
}
