package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Transfer object holding a characteristic's field values and version. String fields start as
 * empty strings, never null, until a setter changes them.
 */
public class ProcessingMethodCharacteristic_DTO extends AbstractDataTransferObject<ProcessingMethodCharacteristic> implements Versioned {

  private long version;

  private String characteristicValue = "";

  private String adhocCharacteristicValue = "";

  private String characteristicValueForeignKey1 = "";

  private String characteristicValueFK2 = "";

  private String characteristicValueFK3 = "";

  private String characteristicValueFk4 = "";

  private String characteristicValueFK5 = "";

  private String searchCharacteristicValue = "";

  /**
  * 
  * This returns the name of the entity.
  * 
  * 
  * 
  * @return String
  *         This is the name of the entity
  */
  public String entityName() {
    // Must equal getEntityName in ProcessingMethodCharacteristic's property metadata.
    return "processingMethodCharacteristic";
  }

  @Override
  public ProcessingMethodCharacteristic_Id getId() {
    // The id is kept in the base object and cast back to its concrete type here.
    return (ProcessingMethodCharacteristic_Id)this.getAbstractId();
  }

  /**
    * 
    * This returns the version of the processing method characteristic.
    * 
    * 
    * 
    * @return long
    *         The data returned is a long.
    */
  public long getVersion() {
    return version;
  }

  /**
  * 
  * This method sets the version.
  * 
  * 
  * 
  * @param newVersion  This is the field value data to use for setting a property.
  */
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /**
    * 
    * This returns the characteristic value.
    * 
    * 
    * 
    * @return String
    *         The data returned is a String.
    */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /**
  * 
  * This method sets the characteristic value.
  * 
  * 
  * @param value  This is the field value data to use for setting a property.
  */
  public void setCharacteristicValue(String value) {
    characteristicValue = value;
  }

  /**
    * 
    * This returns the adhoc characteristic value.
    * 
    * 
    * 
    * @return String
    *         The data returned is a String.
    */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /**
  * 
  * This method sets the adhoc characteristic value.
  * 
  * 
  * @param value  This is the field value data to use for setting a property.
  */
  public void setAdhocCharacteristicValue(String value) {
    // The limit 254 matches the declared length of ADHOC_CHAR_VAL. Change both together.
    this.adhocCharacteristicValue = this.modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    // The limit 50 matches the declared length of CHAR_VAL_FK1. FK2 to FK5 use the same limit for
    // their own columns.
    this.characteristicValueForeignKey1 = this.modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }

  /**
    * 
    * This returns the characteristic value foreign key fk2.
    * 
    * 
    * 
    * @return String
    *         The data returned is a String.
    */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /**
  * 
  * This method sets the characteristic value foreign key fk2.
  * 
  * 
  * @param value  This is the field value data to use for setting a property.
  */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = this.modifyVarCharString("characteristicValueFK2", value, 50);
  }

  /**
    * 
    * This returns the characteristic value foreign key fk3.
    * 
    * 
    * 
    * @return String
    *         The data returned is a String.
    */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /**
  * 
  * This method sets the characteristic value foreign key fk3.
  * 
  * 
  * @param value  This is the field value data to use for setting a property.
  */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = this.modifyVarCharString("characteristicValueFK3", value, 50);
  }

  /**
    * 
    * This returns the characteristic value foreign key fk4.
    * 
    * 
    * 
    * @return String
    *         The data returned is a String.
    */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /**
  * 
  * This method sets the characteristic value foreign key fk4.
  * 
  * 
  * @param value  This is the field value data to use for setting a property.
  */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = this.modifyVarCharString("characteristicValueFk4", value, 50);
  }

  /**
    * 
    * This returns the characteristic value foreign key fk5.
    * 
    * 
    * 
    * @return String
    *         The data returned is a String.
    */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /**
  * 
  * This method sets the characteristic value foreign key fk5.
  * 
  * 
  * @param value  This is the field value data to use for setting a property.
  */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = this.modifyVarCharString("characteristicValueFK5", value, 50);
  }

  /**
    * 
    * This returns the search characteristic value.
    * 
    * 
    * 
    * @return String
    *         The data returned is a String.
    */
  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  /**
  * 
  * This method sets the search characteristic value.
  * 
  * 
  * @param value  This is the field value data to use for setting a property.
  */
  public void setSearchCharacteristicValue(String value) {
    // The limit 50 matches the declared length of SRCH_CHAR_VAL.
    this.searchCharacteristicValue = this.modifyVarCharString("searchCharacteristicValue", value, 50);
  }

  /**
  * 
  * This method creates a new instance of the entity.
  * 
  */
  @Override
  public ProcessingMethodCharacteristic newEntity() {
    // Creates a new entity from this transfer object's values.
    return (ProcessingMethodCharacteristic)this.abstractNewEntity();
  }

}
