package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Transfer object for a usage group characteristic. The value fields start as empty strings, not
 * null.
 */
public class UsageGroupCharacteristic_DTO extends
		AbstractDataTransferObject<UsageGroupCharacteristic> implements Versioned {

	/**
	 * Version number read and written through Versioned.
	 */
	private long version;

	private String characteristicValue;

	private String adhocCharacteristicValue;

	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	private String characteristicValueFK5;

	private String searchCharacteristicValue;

	/**
	 * Keep this name the same as the entity name in UsageGroupCharacteristic_Id and
	 * UsageGroupCharacteristic_POJO_Id.
	 */
	public String entityName() {
		return "usageGroupCharacteristic";
	}

	public UsageGroupCharacteristic_DTO() {
		this.characteristicValue = "";
		this.adhocCharacteristicValue = "";
		this.characteristicValueForeignKey1 = "";
		this.characteristicValueFK2 = "";
		this.characteristicValueFK3 = "";
		this.characteristicValueFk4 = "";
		this.characteristicValueFK5 = "";
		this.searchCharacteristicValue = "";

	}

	/**
	 * The id is held by the base class and cast here, so it must be a UsageGroupCharacteristic_Id.
	 */
	@Override
	public UsageGroupCharacteristic_Id getId() {
		return (UsageGroupCharacteristic_Id) getAbstractId();
	}

	@Override
	public long getVersion() {
		return version;
	}

	@Override
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Get the characteristic Value.
	 *
	 * @return characteristicValue
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Set the characteristic Value.
	 *
	 * @param value
	 */
	public void setCharacteristicValue(String value) {
		// Unlike the other value setters, this one stores the value as given, without passing
		// through modifyVarCharString.
		this.characteristicValue = value;
	}

	/**
	 * Get the adhoc Characteristic Value.
	 *
	 * @return adhocCharacteristicValue
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/**
	 * Set the adhoc Characteristic Value.
	 *
	 * @param value
	 */
	public void setAdhocCharacteristicValue(String value) {
		// The adhoc value passes 254 to modifyVarCharString. The foreign-key and search values
		// pass 50.
		this.adhocCharacteristicValue = modifyVarCharString(
				"adhocCharacteristicValue", value, 254);
	}

	/**
	 * Get the Characteristic Value for ForeignKey1.
	 *
	 * @return characteristicValueForeignKey1
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * Set the Characteristic Value for ForeignKey1.
	 *
	 * @param value
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString(
				"characteristicValueForeignKey1", value, 50);
	}

	/**
	 * Get the Characteristic Value FK2.
	 *
	 * @return characteristicValueFK2
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * Set the Characteristic Value FK2.
	 *
	 * @param value
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString(
				"characteristicValueFK2", value, 50);
	}

	/**
	 * Get the Characteristic Value FK3.
	 *
	 * @return characteristicValueFK3
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/**
	 * Set the Characteristic Value FK3.
	 *
	 * @param value
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString(
				"characteristicValueFK3", value, 50);
	}

	/**
	 * Get the characteristicValueFk4.
	 *
	 * @return characteristicValueFk4
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/**
	 * Set the characteristicValueFk4.
	 *
	 * @param value
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString(
				"characteristicValueFk4", value, 50);
	}

	/**
	 * Get the characteristicValueFK5.
	 *
	 * @return characteristicValueFK5
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * Set the characteristic Value FK5.
	 *
	 * @param value
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString(
				"characteristicValueFK5", value, 50);
	}

	/**
	 * Get the Search Characteristic Value.
	 *
	 * @return searchCharacteristicValue
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	/**
	 * Set the Search Characteristic Value.
	 *
	 * @param value
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = modifyVarCharString(
				"searchCharacteristicValue", value, 50);
	}

	/**
	 * The new entity is cast from the base class result to UsageGroupCharacteristic.
	 */
	@Override
	public UsageGroupCharacteristic newEntity() {
		return (UsageGroupCharacteristic) abstractNewEntity();
	}
}
