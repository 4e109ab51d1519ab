package com.norritec.d1.domain.admin.aggregationGroup.entities;

/**
 * Implementation class of an entity.
 */
public class AggregationGroupCharacteristic_POJO {
  
  /**
   * This holds the same fields as the entity. Its setters apply no length limit and its getters
   * run no freshness check.
   */
  private AggregationGroupCharacteristic_POJO_Id id;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String searchCharacteristicValue;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  /**
   * version is public, unlike the other fields, and can also be read and written through
   * getVersion and setVersion.
   */
  public long version;

  public AggregationGroupCharacteristic_POJO() {
  }
  public AggregationGroupCharacteristic_POJO_Id getId() {
      return this.id;

  }
  public void setId(AggregationGroupCharacteristic_POJO_Id newId) {
      this.id = newId;
  }

  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }
  public void setCharacteristicValueForeignKey1(String value) {
    // Values are stored exactly as passed. The 50 and 254 limits in the DTO setters do not apply
    // here.
    this.characteristicValueForeignKey1 = value;
  }
  /** Characteristic Value FK2 : The foreign key 2 for the characteristic's value */
  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }
  /** Characteristic Value FK5 : The foreign key 5 for the characteristic's value */
  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }
  /** Characteristic Value : The code used to categorize the information or object. */
  public String getCharacteristicValue() {
    return this.characteristicValue;
  }
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }
  /** Detailed Characteristic Value (Ad Hoc) : The detailed value of a user defined (ad hoc) characteristic. */
  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }
  /** Searchable Characteristic Value : <html> The characteristic value introduced for Search Enablement. This column will be populated for any value that is introduced/updated in the long or short description of a FK. </html> */
  public String getSearchCharacteristicValue() {
    return this.searchCharacteristicValue;
  }
  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }
  /** Characteristic Value FK3 : The foreign key 3 for the characteristic's value */
  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }
  /** Characteristic Value FK4 : The foreign key 4 for the characteristic's value */
  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }
      
  public long getVersion() {
    return this.version;
  }
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
  @Override
  public String toString() {
      // The text is built only from the id, so setId must be called first.
      return "Entity: " + id.toString();
  }
}
