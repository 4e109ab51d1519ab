package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data transfer object for entity MeasurementCycleRouteCharacteristic
 */

public class MeasurementCycleRouteCharacteristic_DTO extends
    AbstractDataTransferObject<MeasurementCycleRouteCharacteristic>
    implements
      Versioned {
  /**
   * Value properties of the characteristic row. The version field is carried for the Versioned
   * contract.
   */
  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String searchCharacteristicValue;

  private long version;

  /** Initializes all string properties to empty strings. */
  public MeasurementCycleRouteCharacteristic_DTO() {
    // Starts every string property as an empty string, so a property that was never set reads as
    // empty rather than null.
    characteristicValue = "";
    adhocCharacteristicValue = "";
    characteristicValueForeignKey1 = "";
    characteristicValueFK2 = "";
    characteristicValueFK3 = "";
    characteristicValueFk4 = "";
    characteristicValueFK5 = "";
    searchCharacteristicValue = "";
  }

  /** Returns the name of the encapsulated entity. */
  @Override
  public String entityName() {
    // Must stay equal to the entity name returned by
    // MeasurementCycleRouteCharacteristic_Id.getEntityName.
    return "measurementCycleRouteCharacteristic";
  }

  /**
   * DTO Accessor Method: Returns the value of the id property.
   *
   * @return Value of id
   */
  @Override
  public MeasurementCycleRouteCharacteristic_Id getId() {
    // The id is held by the base class. The cast assumes it was set as this entity's composite id.
    return (MeasurementCycleRouteCharacteristic_Id) getAbstractId();
  }

  /**
   * DTO Accessor Method: Returns the value of the version property.
   *
   * @return Value of version
   */
  @Override
  public long getVersion() {
    return version;
  }

  /**
   * DTO Accessor Method: Sets the version property.
   *
   * @param newVersion Value for version
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * DTO Accessor Method: Returns the value of the characteristicValue property.
   *
   * @return Value of characteristicValue
   */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /**
   * DTO Accessor Method: Sets the characteristicValue property.
   *
   * @param value Value for characteristicValue
   */
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  /**
   * DTO Accessor Method: Returns the value of the adhocCharacteristicValue property.
   *
   * @return Value of adhocCharacteristicValue
   */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /**
   * DTO Accessor Method: Sets the adhocCharacteristicValue property.
   *
   * @param value Value for adhocCharacteristicValue, max length: 254
   */
  public void setAdhocCharacteristicValue(String value) {
    // Passes a limit of 254 to modifyVarCharString, wider than the 50 used by the foreign key and
    // search fields. The first argument must match the property name as spelled here.
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  /**
   * DTO Accessor Method: Returns the value of the characteristicValueForeignKey1 property.
   *
   * @return Value of characteristicValueForeignKey1
   */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  /**
   * DTO Accessor Method: Sets the characteristicValueForeignKey1 property.
   *
   * @param value Value for characteristicValueForeignKey1, max length: 50
   */
  public void setCharacteristicValueForeignKey1(String value) {
    // The foreign key setters pass their own property names, with the mixed FK, Fk and ForeignKey
    // spellings kept exactly, and a limit of 50.
    this.characteristicValueForeignKey1 =
        modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }

  /**
   * DTO Accessor Method: Returns the value of the characteristicValueFK2 property.
   *
   * @return Value of characteristicValueFK2
   */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /**
   * DTO Accessor Method: Sets the characteristicValueFK2 property.
   *
   * @param value Value for characteristicValueFK2, max length: 50
   */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }

  /**
   * DTO Accessor Method: Returns the value of the characteristicValueFK3 property.
   *
   * @return Value of characteristicValueFK3
   */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /**
   * DTO Accessor Method: Sets the characteristicValueFK3 property.
   *
   * @param value Value for characteristicValueFK3, max length: 50
   */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }

  /**
   * DTO Accessor Method: Returns the value of the characteristicValueFk4 property.
   *
   * @return Value of characteristicValueFk4
   */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /**
   * DTO Accessor Method: Sets the characteristicValueFk4 property.
   *
   * @param value Value for characteristicValueFk4, max length: 50
   */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }

  /**
   * DTO Accessor Method: Returns the value of the characteristicValueFK5 property.
   *
   * @return Value of characteristicValueFK5
   */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /**
   * DTO Accessor Method: Sets the characteristicValueFK5 property.
   *
   * @param value Value for characteristicValueFK5, max length: 50
   */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }

  /**
   * DTO Accessor Method: Returns the value of the searchCharacteristicValue property.
   *
   * @return Value of searchCharacteristicValue
   */
  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  /**
   * DTO Accessor Method: Sets the searchCharacteristicValue property.
   *
   * @param value Value for searchCharacteristicValue, max length: 50
   */
  public void setSearchCharacteristicValue(String value) {
    // The search value uses the same limit of 50 as the foreign key fields, not the 254 of the
    // adhoc value.
    this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
  }

  @Override
  public MeasurementCycleRouteCharacteristic newEntity() {
    // The cast holds only if the base class creates an instance that implements
    // MeasurementCycleRouteCharacteristic.
    return (MeasurementCycleRouteCharacteristic) abstractNewEntity();
  }
}
