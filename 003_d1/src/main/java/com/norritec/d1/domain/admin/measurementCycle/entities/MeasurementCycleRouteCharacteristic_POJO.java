package com.norritec.d1.domain.admin.measurementCycle.entities;

/**
 * Persistent class for entity MeasurementCycleRouteCharacteristic
 */
public class MeasurementCycleRouteCharacteristic_POJO {

  /**
   * Public as well as exposed through getVersion and setVersion. Both paths reach the same field.
   */
  public long version;

  /** Default constructor. */
  public MeasurementCycleRouteCharacteristic_POJO() {
  }

  /**
   * Composite key of route, characteristic type and sequence.
   */
  private MeasurementCycleRouteCharacteristic_POJO_Id id;
  /**
   * The fields have no length limits here, unlike the DTO setters, and no default values, so unset
   * fields are null.
   */
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;

  /** Getter method for the id property. */
  public MeasurementCycleRouteCharacteristic_POJO_Id getId() {
    return this.id;
  }

  /** Setter method for the id property. */
  public void setId(MeasurementCycleRouteCharacteristic_POJO_Id newId) {
    this.id = newId;
  }

  /** Getter method for the characteristicValue property. */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /** Setter method for the characteristicValue property. */
  public void setCharacteristicValue(String value) {
    characteristicValue = value;
  }


  /** Getter method for the adhocCharacteristicValue property. */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /** Setter method for the adhocCharacteristicValue property. */
  public void setAdhocCharacteristicValue(String value) {
    // Stores the value unchanged. The 254 limit applies only in the DTO.
    adhocCharacteristicValue = value;
  }


  /** Getter method for the characteristicValueForeignKey1 property. */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  /** Setter method for the characteristicValueForeignKey1 property. */
  public void setCharacteristicValueForeignKey1(String value) {
    characteristicValueForeignKey1 = value;
  }


  /** Getter method for the characteristicValueFK2 property. */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /** Setter method for the characteristicValueFK2 property. */
  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
  }


  /** Getter method for the characteristicValueFK3 property. */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /** Setter method for the characteristicValueFK3 property. */
  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
  }


  /** Getter method for the characteristicValueFk4 property. */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /** Setter method for the characteristicValueFk4 property. */
  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
  }


  /** Getter method for the characteristicValueFK5 property. */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /** Setter method for the characteristicValueFK5 property. */
  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
  }


  /** Getter method for the searchCharacteristicValue property. */
  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  /** Setter method for the searchCharacteristicValue property. */
  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = value;
  }


  /** Getter method for the version property. */
  public long getVersion() {
    return version;
  }

  /** Setter method for the version property. */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /** Descriptive view of Entity - for debugging. */
  @Override
  public String toString() {
    // Shows only the id, so two rows with the same key print alike whatever their values.
    return "Entity: " + id;
  }
}
