/*
 * Holds one characteristic row as plain fields: a composite POJO id, the main value, an ad hoc
 * value, five foreign-key value columns, a search value, the last update time and a version
 * counter. Apart from toString, members are bare getter and setter pairs with no checks, so any
 * value, null included, is accepted and stored as given.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.DateTime;

/**
 * POJO class for business entity InitialMeasurementDataCharacteristic.
 *
 */
public class InitialMeasurementDataCharacteristic_POJO {
  private InitialMeasurementDataCharacteristic_POJO_Id id;
  /**
   * Field names mix cases (ForeignKey1, FK2, Fk4); the accessors here and in the _Per and DTO
   * classes follow each spelling exactly, so a rename has to touch all of them together.
   */
  private String                                       characteristicValue;
  private String                                       adhocCharacteristicValue;
  private String                                       characteristicValueForeignKey1;
  private String                                       characteristicValueFK2;
  private String                                       characteristicValueFK3;
  private String                                       characteristicValueFk4;
  private String                                       characteristicValueFK5;
  private String                                       searchCharacteristicValue;
  private DateTime                                     lastUpdateDateTime;
  /**
   * Public as well as reachable through getVersion and setVersion; both routes read and write this
   * same field.
   */
  public long                                            version;

  public InitialMeasurementDataCharacteristic_POJO_Id getId() {
    return id;
  }

  public void setId(InitialMeasurementDataCharacteristic_POJO_Id newId) {
    id = newId;
  }

  public String getCharacteristicValue() {
    return characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    adhocCharacteristicValue = value;
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    characteristicValueForeignKey1 = value;
  }

  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
  }

  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
  }

  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = value;
  }

  public DateTime getLastUpdateDateTime() {
    return lastUpdateDateTime;
  }

  public void setLastUpdateDateTime(DateTime value) {
    lastUpdateDateTime = value;
  }

  public long getVersion() {
		return version;
	}

	public void setVersion(final long newVersion) {
		this.version = newVersion;
	}
  
  /**
   * Prefixes the id's own text with "Entity: "; it calls toString on id, so id has to be set
   * before this is used.
   */
  public String toString() {
    return "Entity: " + id.toString();
  }
}
