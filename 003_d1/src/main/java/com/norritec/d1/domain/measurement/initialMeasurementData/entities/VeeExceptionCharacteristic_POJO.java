package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

/**
 * Plain holder for the entity's fields, keyed by VeeExceptionCharacteristic_POJO_Id. The setters
 * store values unchanged, with none of the modifyVarCharString handling the DTO applies.
 */
public class VeeExceptionCharacteristic_POJO {
	//~ Instance Fields

	private VeeExceptionCharacteristic_POJO_Id id;
	/**
	 * These fields start as null, unlike the DTO, where they start as empty strings.
	 */
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;
	/**
	 * Unlike the other fields, version is public, so code can read or write it without going
	 * through getVersion or setVersion.
	 */
	public long version;

	//~ Methods

	/**
	 * Getter for property id.
	 *
	 * @return Value of property id.
	 */
	public VeeExceptionCharacteristic_POJO_Id getId() {
		return id;
	}

	/**
	 * Setter for property id.
	 *
	 * @param newId New value of property id.
	 */
	public void setId(VeeExceptionCharacteristic_POJO_Id newId) {
		// The id object is stored by reference, so changes made to it elsewhere show up here.
		this.id = newId;
	}

	/**
	 * Getter for property characteristicValue.
	 *
	 * @return Value of property characteristicValue.
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Setter for property characteristicValue.
	 *
	 * @param value New value of property characteristicValue.
	 */
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	/**
	 * Getter for property adhocCharacteristicValue.
	 *
	 * @return Value of property adhocCharacteristicValue.
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/**
	 * Setter for property adhocCharacteristicValue.
	 *
	 * @param value New value of property adhocCharacteristicValue.
	 */
	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	/**
	 * Getter for property characteristicValueForeignKey1.
	 *
	 * @return Value of property characteristicValueForeignKey1.
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * Setter for property characteristicValueForeignKey1.
	 *
	 * @param value New value of property characteristicValueForeignKey1.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	/**
	 * Getter for property characteristicValueFK2.
	 *
	 * @return Value of property characteristicValueFK2.
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * Setter for property characteristicValueFK2.
	 *
	 * @param value New value of property characteristicValueFK2.
	 */
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	/**
	 * Getter for property characteristicValueFK3.
	 *
	 * @return Value of property characteristicValueFK3.
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/**
	 * Setter for property characteristicValueFK3.
	 *
	 * @param value New value of property characteristicValueFK3.
	 */
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	/**
	 * Getter for property characteristicValueFk4.
	 *
	 * @return Value of property characteristicValueFk4.
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/**
	 * Setter for property characteristicValueFk4.
	 *
	 * @param value New value of property characteristicValueFk4.
	 */
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	/**
	 * Getter for property characteristicValueFK5.
	 *
	 * @return Value of property characteristicValueFK5.
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * Setter for property characteristicValueFK5.
	 *
	 * @param value New value of property characteristicValueFK5.
	 */
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	/**
	 * Getter for property searchCharacteristicValue.
	 *
	 * @return Value of property searchCharacteristicValue.
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	/**
	 * Setter for property searchCharacteristicValue.
	 *
	 * @param value New value of property searchCharacteristicValue.
	 */
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	/**
	 * Getter for property version.
	 *
	 * @return Value of property version.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Setter for property version.
	 *
	 * @param newVersion New value of property version.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/** {@link Object#toString()} */
	@Override
	public String toString() {
		// Requires the id to be set; a null id makes this throw NullPointerException.
		return "Entity: " + id.toString();
	}
}
