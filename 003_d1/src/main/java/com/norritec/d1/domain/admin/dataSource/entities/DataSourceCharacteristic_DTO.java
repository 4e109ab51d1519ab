/*
 * Holds a copy of one data source characteristic's field values and version, so they can be
 * carried apart from the entity and applied back to it. The entity's getDTO fills these fields
 * through the setters below, and the entity's setAbstractDTOValues reads them back. Most setters
 * pass the value through modifyVarCharString with the field's name and a length limit. getId and
 * newEntity return the inherited id and new entity cast to this entity's types.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DataSourceCharacteristic_DTO extends AbstractDataTransferObject<DataSourceCharacteristic> implements Versioned {
  /**
   * Read and written only through getVersion and setVersion, the accessors the Versioned interface
   * requires.
   */
  private long version;

  /**
   * Every string field starts as the empty string, so a getter called before its setter returns ""
   * rather than null.
   */
  private String characteristicValueForeignKey1 = "";
  private String characteristicValueFK2 = "";
  private String characteristicValueFK5 = "";
  private String characteristicValue = "";
  private String adhocCharacteristicValue = "";
  private String searchCharacteristicValue = "";
  private String characteristicValueFK3 = "";
  private String characteristicValueFk4 = "";

  /** Returns the entity name of this entity */
  public String entityName() {
    return "dataSourceCharacteristic"; 
  }

  /** Returns the entity {@linkplain com.norritec.base.api.datatypes.Id Id}. */
  @Override
  public DataSourceCharacteristic_Id getId() {
    // The cast assumes the stored id is a DataSourceCharacteristic_Id; any other id type throws
    // ClassCastException here.
    return (DataSourceCharacteristic_Id) getAbstractId();
  }

  /** The version of the entity. */
  public long getVersion() {
    return version;
  }

  /**
   * Sets entity version.
   * @param newVersion version to set
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    // The limit is 50 here and for the other key and search fields; only the adhoc value gets 254.
    characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }

  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }

  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }

  public String getCharacteristicValue() {
    return characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    // Stored exactly as given: this is the one string setter that does not go through
    // modifyVarCharString, so it gets no length limit.
    characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    // Uses the larger limit of 254, against 50 for every other limited field in this class.
    adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
  }

  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }

  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }


  @Override
  public DataSourceCharacteristic newEntity() {
    return (DataSourceCharacteristic) abstractNewEntity();
  }
}
