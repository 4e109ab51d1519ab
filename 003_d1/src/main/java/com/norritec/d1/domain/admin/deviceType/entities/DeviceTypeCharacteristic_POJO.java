package com.norritec.d1.domain.admin.deviceType.entities;

/**
 * Plain holder of the entity's values, keyed by DeviceTypeCharacteristic_POJO_Id. Setters store
 * values exactly as given: there is no length handling as in the DTO and no freshness check as in
 * DeviceTypeCharacteristic_Per. Fields start null, not empty.
 */
public class DeviceTypeCharacteristic_POJO { 

	private DeviceTypeCharacteristic_POJO_Id id;

	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	/**
	 * The version is public as well as reachable through getVersion and setVersion, so writes can
	 * bypass the setter.
	 */
	public long version;

	/**
	 * Returns the primary key.
	 * @return id
	 */
	public DeviceTypeCharacteristic_POJO_Id getId() {
		return this.id;
	}

	/**
	 * Sets the primary key.
	 * @param newId
	 */
	public void setId(DeviceTypeCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * Returns the attribute characteristicValue.
	 * @return The attribute characteristicValue.
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Sets the attribute characteristicValue.
	 * @param value The attribute characteristicValue.
	 */
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	/**
	 * Returns the attribute adhocCharacteristicValue.
	 * @return The attribute adhocCharacteristicValue.
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/**
	 * Sets the attribute adhocCharacteristicValue.
	 * @param value The attribute adhocCharacteristicValue.
	 */
	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	/**
	 * Returns the attribute characteristicValueForeignKey1.
	 * @return The attribute characteristicValueForeignKey1.
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * Sets the attribute characteristicValueForeignKey1.
	 * @param value The attribute characteristicValueForeignKey1.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	/**
	 * Returns the attribute characteristicValueFK2.
	 * @return The attribute characteristicValueFK2.
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * Sets the attribute characteristicValueFK2.
	 * @param value The attribute characteristicValueFK2.
	 */
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	/**
	 * Returns the attribute characteristicValueFK3.
	 * @return The attribute characteristicValueFK3.
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/**
	 * Sets the attribute characteristicValueFK3.
	 * @param value The attribute characteristicValueFK3.
	 */
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	/**
	 * Returns the attribute characteristicValueFk4.
	 * @return The attribute characteristicValueFk4.
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/**
	 * Sets the attribute characteristicValueFk4.
	 * @param value The attribute characteristicValueFk4.
	 */
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	/**
	 * Returns the attribute characteristicValueFK5.
	 * @return The attribute characteristicValueFK5.
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * Sets the attribute characteristicValueFK5.
	 * @param value The attribute characteristicValueFK5.
	 */
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	/**
	 * Returns the attribute searchCharacteristicValue.
	 * @return The attribute searchCharacteristicValue.
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	/**
	 * Sets the attribute searchCharacteristicValue.
	 * @param value The attribute searchCharacteristicValue.
	 */
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	/**
	 * Returns the version
	 * @return version
	 */
	public long getVersion() {
		return this.version;
	}

	/** 
	 * Sets the version
	 * @param newVersion
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	/**
	 * Returns the entity as a String
	 * @return The entity as a string
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Requires id to be set; a null id throws NullPointerException. The output is "Entity: "
		// followed by the id's own string form.
		sb.append("Entity: ").append(id.toString());
		return sb.toString();
	}
	
}
