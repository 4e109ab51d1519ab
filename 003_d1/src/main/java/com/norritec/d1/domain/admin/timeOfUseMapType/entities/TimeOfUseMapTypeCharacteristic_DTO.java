/*
 * Holds the field values of one map type characteristic row for transfer between callers and the
 * entity; the composite id is kept in the base class. Text fields start as empty strings. Most
 * setters pass the value through modifyVarCharString with the field name and the length declared
 * for that column in the entity metadata. newEntity asks the base class for an entity built from
 * this DTO.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class TimeOfUseMapTypeCharacteristic_DTO
		extends
			AbstractDataTransferObject<TimeOfUseMapTypeCharacteristic>
		implements
			Versioned {

	/**
	 * Carries the row version for the Versioned contract; it starts at 0.
	 */
	private long version;

	/**
	 * Empty rather than null, so a getter on a fresh DTO returns an empty string for every text
	 * field.
	 */
	private String characteristicValue = "";

	private String adhocCharacteristicValue = "";

	private String characteristicValueForeignKey1 = "";

	private String characteristicValueFK2 = "";

	private String characteristicValueFK3 = "";

	private String characteristicValueFk4 = "";

	private String characteristicValueFK5 = "";

	private String searchCharacteristicValue = "";

	public String entityName() {
		return "timeOfUseMapTypeCharacteristic";
	}

	/**
	 * Returns the id held by the base class as the concrete composite key type; prepareToAdd
	 * relies on this to read and replace the sequence.
	 */
	public TimeOfUseMapTypeCharacteristic_Id getId() {
		return (TimeOfUseMapTypeCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {

		characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	/**
	 * 254 matches the adhoc column length in the entity metadata.
	 */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = modifyVarCharString(
				"adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	/**
	 * The key and search setters all use 50, the length declared for their columns.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString(
				"characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString(
				"characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString(
				"characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString(
				"characteristicValueFk4", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString(
				"characteristicValueFK5", value, 50);
	}

	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = modifyVarCharString(
				"searchCharacteristicValue", value, 50);
	}

	/**
	 * Builds the entity through the base class and casts it to this entity's interface.
	 */
	public TimeOfUseMapTypeCharacteristic newEntity() {
		return (TimeOfUseMapTypeCharacteristic) abstractNewEntity();
	}
}
