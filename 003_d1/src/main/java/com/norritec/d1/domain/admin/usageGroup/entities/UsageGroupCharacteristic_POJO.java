package com.norritec.d1.domain.admin.usageGroup.entities;

/**
 * Plain holder for the same fields as the DTO. Fields start null here, not empty.
 */
public class UsageGroupCharacteristic_POJO {

	private UsageGroupCharacteristic_POJO_Id id;

	/**
	 * Characteristic Value.
	 */
	private String characteristicValue;

	/**
	 * Adhoc Characteristic Value
	 */
	private String adhocCharacteristicValue;

	/**
	 * Characteristic value for foreign key 1
	 */
	private String characteristicValueForeignKey1;
	/**
	 * characteristic value for FK2
	 */
	private String characteristicValueFK2;
	/**
	 * characteristic value for FK3
	 */
	private String characteristicValueFK3;
	/**
	 * Characteristic value for foreign key 4
	 */
	private String characteristicValueFk4;
	/**
	 * characteristic value for FK5
	 */
	private String characteristicValueFK5;

	/**
	 * Search Characteristic Value
	 */
	private String searchCharacteristicValue;

	/**
	 * Public field that is also exposed through getVersion and setVersion. Both paths change the
	 * same value.
	 */
	public long version;

	/**
	 * Get the key.
	 *
	 * @return Identifier
	 */
	public UsageGroupCharacteristic_POJO_Id getId() {
		return this.id;
	}

	/**
	 * @param newId
	 */
	public void setId(UsageGroupCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * Get the Characteristic Value.
	 *
	 * @return characteristicValue
	 */
	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	/**
	 * Set the Characteristic Value.
	 *
	 * @param value
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	/**
	 * Get the Adhoc Characteristic Value.
	 *
	 * @return adhocCharacteristicValue
	 */
	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	/**
	 * Set the Adhoc Characteristic Value.
	 *
	 * @param value
	 */
	public void setAdhocCharacteristicValue(String value) {
		// Setters here store values as given, with no modifyVarCharString handling as in the DTO.
		// Length limits are not applied at this level.
		this.adhocCharacteristicValue = value;
	}

	/**
	 * Get the characteristicValueForeignKey1.
	 *
	 * @return characteristicValueForeignKey1
	 */
	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	/**
	 * Set the characteristicValueForeignKey1.
	 *
	 * @param value
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	/**
	 * Get the characteristicValueFK2.
	 *
	 * @return characteristicValueFK2
	 */
	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	/**
	 * Set the characteristicValueFK2.
	 *
	 * @param value
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	/**
	 * Get the characteristicValueFK3.
	 *
	 * @return characteristicValueFK3
	 */
	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	/**
	 * Set the characteristicValueFK3.
	 *
	 * @param value
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	/**
	 * Get the characteristicValueFk4.
	 *
	 * @return characteristicValueFk4
	 */
	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	/**
	 * Set the characteristicValueFk4.
	 *
	 * @param value
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	/**
	 * Get the characteristicValueFK5.
	 *
	 * @return characteristicValueFK5
	 */
	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	/**
	 * Set the characteristicValueFK5.
	 *
	 * @param value
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	/**
	 * Get the searchCharacteristicValue.
	 *
	 * @return searchCharacteristicValue
	 */
	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	/**
	 * Set the searchCharacteristicValue.
	 *
	 * @param value
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	/**
	 * @return the value of the version property
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * @param newVersion
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Needs id to be set. With a null id, calling toString on it throws NullPointerException.
	 */
	@Override
	public String toString() {
		return "Entity: " + this.id.toString();
	}

}
