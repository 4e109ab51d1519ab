/*
 * Plain data holder for the persistent state of a usage subscription service point characteristic.
 * It holds a POJO composite key, the characteristic value and adhoc value, five foreign-key value
 * strings, a search value and a version counter. Every accessor reads or writes its field
 * directly, with no checks and no side effects.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionServicePointCharacteristic_POJO {

  /**
   * Composite key in its POJO form, defined in
   * UsageSubscriptionServicePointCharacteristic_POJO_Id.
   */
  private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_POJO_Id id;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;

  /**
   * Public as well as reachable through getVersion and setVersion; both paths read and write the
   * same field.
   */
  public long version;

  public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_POJO_Id getId() {
    return id;
  }

  public void setId(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_POJO_Id newId) {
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
  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /**
   * Dereferences id, so calling it before setId, or after setId(null), throws
   * NullPointerException. Otherwise it yields "Entity: " followed by the id's text.
   */
  @Override
  public String toString() {
    return "Entity: " + id.toString();
  }

}
