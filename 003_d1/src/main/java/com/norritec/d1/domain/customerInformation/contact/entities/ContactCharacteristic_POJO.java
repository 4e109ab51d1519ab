package com.norritec.d1.domain.customerInformation.contact.entities;

/**
 * Plain bean copy of the entity's values, keyed by ContactCharacteristic_POJO_Id. Its accessors do
 * no checks and no freshness verification.
 */
public class ContactCharacteristic_POJO {

	/**
	 * Composite key. toString dereferences it, so it must be set before toString is called.
	 */
	private ContactCharacteristic_POJO_Id id;

	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	/**
	 * The spelling Fk4, unlike FK2, FK3 and FK5, carries into the accessor names, so property
	 * lookups must use it exactly as written.
	 */
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	/**
	 * The entity's version.
	 */
	public long version;

	/**
	 * Gets the ContactCharacteristic_POJO_Id object
	 * @return id - id of the entity
	 */
	public ContactCharacteristic_POJO_Id getId() {
		return id;
	}

	/**
	 * Sets the ContactCharacteristic_POJO_Id value
	 * @param newId - Id for the entity
	 */
	public void setId(ContactCharacteristic_POJO_Id newId) {
		id = newId;
	}

	/**
	 * Gets characteristicValue attribute.
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Sets characteristicValue attribute.
	 */
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	/**
	 * Gets adhocCharacteristicValue attribute.
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/**
	 * Sets adhocCharacteristicValue attribute.
	 */
	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	/**
	 * Gets characteristicValueForeignKey1 attribute.
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * Sets characteristicValueForeignKey1 attribute.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	/**
	 * Gets characteristicValueFK2 attribute.
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * Sets characteristicValueFK2 attribute.
	 */
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	/**
	 * Gets characteristicValueFK3 attribute.
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/**
	 * Sets characteristicValueFK3 attribute.
	 */
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	/**
	 * Gets characteristicValueFk4 attribute.
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/**
	 * Sets characteristicValueFk4 attribute.
	 */
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	/**
	 * Gets characteristicValueFK5 attribute.
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * Sets characteristicValueFK5 attribute.
	 */
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	/**
	 * Gets searchCharacteristicValue attribute.
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	/**
	 * Sets searchCharacteristicValue attribute.
	 */
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	/**
	 * Gets the entity's version.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Sets the entity's version.
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * @return String representation of entity
	 */
	public String toString() {
		// Requires id to be set; a null id throws NullPointerException.
		return "Entity: " + id.toString();
	}


}
