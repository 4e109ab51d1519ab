/*
 * Plain mutable holder for the entity's values: a composite POJO id, eight characteristic value
 * strings and a version counter. Each getter and setter only reads or writes its field, with no
 * validation and no freshness checks.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

public class UsageCalculationTypeCharacteristic_POJO {

  /**
   * Holds the composite key; toString depends on it being set.
   */
  private UsageCalculationTypeCharacteristic_POJO_Id id;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String searchCharacteristicValue;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  
  /**
   * Public and also reachable through getVersion and setVersion, so it can be changed by either
   * route.
   */
  public long version;
  

  public UsageCalculationTypeCharacteristic_POJO_Id getId() {
    return id;
  }

  public void setId(UsageCalculationTypeCharacteristic_POJO_Id newId) {
    id = newId;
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

  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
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

  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = value;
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

public long getVersion() {
	return version;
}

public void setVersion(long newVersion) {
	this.version = newVersion;
}

  /**
   * Throws NullPointerException while id has not been set, because it calls id.toString() without
   * a null check.
   */
  @Override
  public String toString() {
    return "Entity: " + id.toString();
  }

}
