package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * Plain persistence holder for one characteristic row of a usage transaction exception. The key is
 * kept in a separate composite id object, and the value columns are plain strings that are stored
 * without any checks.
 */
public class UsageTransactionExceptionCharacteristic_POJO {

  /* Attributes */
  private UsageTransactionExceptionCharacteristic_POJO_Id id;

  /**
   * The value slots are independent strings. Nothing in this class keeps the foreign-key slots
   * consistent with characteristicValue, adhocCharacteristicValue or searchCharacteristicValue.
   */
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String searchCharacteristicValue;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  /**
   * The version is public and also has a getter and setter, so a write through either path changes
   * the same optimistic concurrency token.
   */
  public long version;

  /**
   * Returns the ID of this entity.
   *
   * @return The ID of this entity.
   */
  public UsageTransactionExceptionCharacteristic_POJO_Id getId() {
    return id;
  }

  /**
   * Sets the ID of this entity.
   *
   * @param newId The new ID value.
   */
  public void setId(UsageTransactionExceptionCharacteristic_POJO_Id newId) {
    id = newId;
  }

  /**
   * Get the property {@link
   * UsageTransactionExceptionCharacteristic#getCharacteristicValueForeignKey1()
   * characteristicValueForeignKey1}.
   *
   * @return The characteristicValueForeignKey1.
   */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  /**
   * Sets the property {@link
   * UsageTransactionExceptionCharacteristic#getCharacteristicValueForeignKey1()
   * characteristicValueForeignKey1}.
   *
   * @param value The characteristicValueForeignKey1.
   */
  public void setCharacteristicValueForeignKey1(String value) {
    characteristicValueForeignKey1 = value;
  }

  /**
   * Get the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFK2()
   * characteristicValueFK2}.
   *
   * @return The characteristicValueFK2.
   */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /**
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFK2()
   * characteristicValueFK2}.
   *
   * @param value The characteristicValueFK2.
   */
  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
  }

  /**
   * Get the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFK5()
   * characteristicValueFK5}.
   *
   * @return The characteristicValueFK5.
   */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /**
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFK5()
   * characteristicValueFK5}.
   *
   * @param value The characteristicValueFK5.
   */
  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
  }

  /**
   * Get the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValue()
   * characteristicValue}.
   *
   * @return The characteristicValue.
   */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /**
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValue()
   * characteristicValue}.
   *
   * @param value The characteristicValue.
   */
  public void setCharacteristicValue(String value) {
    characteristicValue = value;
  }

  /**
   * Get the property {@link
   * UsageTransactionExceptionCharacteristic#getAdhocCharacteristicValue()
   * adhocCharacteristicValue}.
   *
   * @return The adhocCharacteristicValue.
   */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /**
   * Sets the property {@link
   * UsageTransactionExceptionCharacteristic#getAdhocCharacteristicValue()
   * adhocCharacteristicValue}.
   *
   * @param value The adhocCharacteristicValue.
   */
  public void setAdhocCharacteristicValue(String value) {
    adhocCharacteristicValue = value;
  }

  /**
   * Get the property {@link
   * UsageTransactionExceptionCharacteristic#getSearchCharacteristicValue()
   * searchCharacteristicValue}.
   *
   * @return The searchCharacteristicValue.
   */
  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  /**
   * Sets the property {@link
   * UsageTransactionExceptionCharacteristic#getSearchCharacteristicValue()
   * searchCharacteristicValue}.
   *
   * @param value The searchCharacteristicValue.
   */
  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = value;
  }

  /**
   * Get the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFK3()
   * characteristicValueFK3}.
   *
   * @return The characteristicValueFK3.
   */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /**
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFK3()
   * characteristicValueFK3}.
   *
   * @param value The characteristicValueFK3.
   */
  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
  }

  /**
   * Get the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFk4()
   * characteristicValueFk4}.
   *
   * @return The characteristicValueFk4.
   */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /**
   * Sets the property {@link UsageTransactionExceptionCharacteristic#getCharacteristicValueFk4()
   * characteristicValueFk4}.
   *
   * @param value The characteristicValueFk4.
   */
  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
  }

  /**
   * Gets the OCC (Optimistic Concurrency Control) token for this entity.
   *
   * @return The current OCC token.
   */
  public long getVersion() {
    return version;
  }

  /**
   * Sets the OCC (Optimistic Concurrency Control) token for this entity.
   *
   * @param newVersion the new version to be associated with the database
   */
  public void setVersion(long newVersion) {
    // The version is only recorded here. It is not compared with any stored value.
    version = newVersion;
  }

  /**
   * Returns a description of this entity built from its id.
   *
   */
  @Override
  public String toString() {
    // Throws NullPointerException while the id is unset, so call setId before a new instance is
    // printed or logged.
    return "Entity: " + id.toString();
  }
}
