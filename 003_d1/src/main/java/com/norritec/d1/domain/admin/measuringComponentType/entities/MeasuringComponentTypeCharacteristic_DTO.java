package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * This child entity, when associated to a parent MeasuringComponentType, defines a Characteristic.
 */
public class MeasuringComponentTypeCharacteristic_DTO extends AbstractDataTransferObject<MeasuringComponentTypeCharacteristic> implements Versioned {
  private long version;

  /**
   * Text fields start as empty strings, not null, so an unset value reads as "".
   */
  private String characteristicValue = "";

  private String adhocCharacteristicValue = "";

  private String characteristicValueForeignKey1 = "";

  private String characteristicValueFK2 = "";

  private String characteristicValueFK3 = "";

  private String characteristicValueFk4 = "";

  private String characteristicValueFK5 = "";

  private String searchCharacteristicValue = "";
  
  public String entityName(){
    return "measuringComponentTypeCharacteristic"; //$NON-NLS-1$
  }
  /**
   * The id is held by the abstract DTO and cast to this entity's composite id type.
   */
  public MeasuringComponentTypeCharacteristic_Id getId() {
    return (com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeCharacteristic_Id) getAbstractId();
  }

  /**
  * The column used for optimistic locking.
  */
  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /**
  * This property represents the characteristic value.
  */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /**
  * This property represents the characteristic value.
  */
  public void setCharacteristicValue(String value) {
    // Unlike the other text setters, this one stores the value as given, without a
    // modifyVarCharString call; the entity metadata declares width 16 for this column.
    characteristicValue = value;
  }

  /**
  * This property represents the adhoc characteristic value.
  */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /**
  * This property represents the adhoc characteristic value.
  */
  public void setAdhocCharacteristicValue(String value) {
    // The limit 254 matches adhocCharacteristicValue in the entity metadata; keep both in step if
    // the column size changes.
    adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  /**
  * Foreign key value 1 of the characteristic.
  */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  /**
  * Foreign key value 1 of the characteristic.
  */
  public void setCharacteristicValueForeignKey1(String value) {
    // All five foreign key values and the search value share the 50 limit declared in the entity
    // metadata.
    characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }

  /**
  * Foreign key value 2 of the characteristic.
  */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /**
  * Foreign key value 2 of the characteristic.
  */
  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }

  /**
  * Foreign key value 3 of the characteristic.
  */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /**
  * Foreign key value 3 of the characteristic.
  */
  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }

  /**
  * Foreign key value 4 of the characteristic.
  */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /**
  * Foreign key value 4 of the characteristic.
  */
  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }

  /**
  * Foreign key value 5 of the characteristic.
  */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /**
  * Foreign key value 5 of the characteristic.
  */
  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }

  /**
  * This is a property which holds any value that is used for search on the characteristic.
  */
  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  /**
  * This is a property which holds any value that is used for search on the characteristic.
  */
  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
  }

  /**
   * Creates a new entity from this DTO's values.
   */
  public MeasuringComponentTypeCharacteristic newEntity() {
    return (MeasuringComponentTypeCharacteristic) abstractNewEntity();
  }

}
