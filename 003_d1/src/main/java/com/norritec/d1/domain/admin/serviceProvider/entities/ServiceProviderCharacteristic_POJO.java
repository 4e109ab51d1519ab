package com.norritec.d1.domain.admin.serviceProvider.entities;

/**
 * Pojo for an entity of type {@link ServiceProviderCharacteristic}
 *
 */
public class ServiceProviderCharacteristic_POJO {
  /**
   * A plain holder. Unlike the DTO, its fields start as null and its setters store values as
   * given, with no length limits or trimming.
   */
  private ServiceProviderCharacteristic_POJO_Id id;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;
  /**
   * Public, so it can be set directly as well as through setVersion.
   */
  public long version;


  /**
   * Get the Id value.
   *
   * @return ServiceProviderCharacteristic_POJO_Id.
   */
  public ServiceProviderCharacteristic_POJO_Id getId() {
    return id;
  }

  /**
   * Set the Id value.
   *
   * @param newId The Id value to set.
   */
  public void setId(ServiceProviderCharacteristic_POJO_Id newId) {
    this.id = newId;
  }

  /**
   * Get the CharacteristicValue value.
   *
   * @return the characteristic value.
   */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /**
   * Set the CharacteristicValue value.
   *
   * @param value
   */
  public void setCharacteristicValue(String value) {
    // Stored unchanged. The 16-character column limit applies only through the entity metadata,
    // not here.
    characteristicValue = value;
  }

  /**
   * Get the AdhocCharacteristicValue value.
   *
   * @return The user entered value for adhoc characteristics.
   */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /**
   * Set the AdhocCharacteristicValue value.
   *
   * @param value
   */
  public void setAdhocCharacteristicValue(String value) {
    // Not truncated to the 254-character column width that the DTO setter enforces.
    adhocCharacteristicValue = value;
  }

  /**
   * Get the CharacteristicValueForeignKey1 value.
   *
   * @return the first foreign key part of the characteristic value.
   */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  /**
   * Set the CharacteristicValueForeignKey1 value.
   *
   * @param value
   */
  public void setCharacteristicValueForeignKey1(String value) {
    characteristicValueForeignKey1 = value;
  }

  /**
   * Get the CharacteristicValueFK2 value.
   *
   * @return the second foreign key part of the characteristic value.
   */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /**
   * Set the CharacteristicValueFK2 value.
   *
   * @param value
   */
  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
  }

  /**
   * Get the CharacteristicValueFK3 value.
   *
   * @return the third foreign key part of the characteristic value.
   */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /**
   * Set the CharacteristicValueFK3 value.
   *
   * @param value
   */
  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
  }

  /**
   * Get the CharacteristicValueFk4 value.
   *
   * @return the fourth foreign key part of the characteristic value.
   */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /**
   * Set the CharacteristicValueFk4 value.
   *
   * @param value
   */
  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
  }

  /**
   * Get the CharacteristicValueFK5 value.
   *
   * @return the fifth foreign key part of the characteristic value.
   */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /**
   * Set the CharacteristicValueFK5 value.
   *
   * @param value
   */
  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
  }

  /**
   * Get the SearchCharacteristicValue value.
   *
   * @return the value used to search for the characteristic.
   */
  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  /**
   * Set the SearchCharacteristicValue value.
   *
   * @param value
   */
  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = value;
  }

  /**
   * Get the version value.
   *
   * @return the version.
   */
  public long getVersion() {
    return version;
  }

  /**
   * Set the version value.
   *
   * @param newVersion The version value to set.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }


  @Override
  public String toString() {
    // Requires the id to be set first; with a null id this throws NullPointerException. The output
    // is "Entity: " followed by the id's own string form.
    return "Entity: " + id.toString();
  }  
}
