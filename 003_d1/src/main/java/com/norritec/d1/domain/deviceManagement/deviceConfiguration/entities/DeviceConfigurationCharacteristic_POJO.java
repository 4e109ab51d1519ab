package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

/**
 * Plain bean copy of the entity: the same value fields, a composite id and a version counter. It
 * has no freshness checks or validation.
 */
public class DeviceConfigurationCharacteristic_POJO {

	//   C O N S T R U C T O R   F I E L D S

	private DeviceConfigurationCharacteristic_POJO_Id id;

	private String characteristicValue;

	private String adhocCharacteristicValue;

	/**
	 * Five foreign-key value slots. Their uneven capitalisation must match the entity getters
	 * exactly.
	 */
	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	private String characteristicValueFK5;

	private String searchCharacteristicValue;

	//   C O M M O N   F I E L D S

	public long version;

	//   A C C E S S O R S

	public DeviceConfigurationCharacteristic_POJO_Id getId() {
		return id;
	}

	public void setId(DeviceConfigurationCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	//  C O M M O N  A C C E S S O R S
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Shows only the key, not the values. id must be set before this is called.
	 */
	public String toString() {
		return "Entity: " + id.toString();
	}
}
