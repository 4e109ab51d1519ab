/*
 * Plain value holder for one time of use map template characteristic, which can also turn itself
 * back into an entity. It carries the version, the characteristic value, the ad hoc value, five
 * foreign key values and the search value. Every string field starts as the empty string, so a
 * getter returns "" rather than null until a setter runs. All string setters except the one for
 * the characteristic value pass their input to modifyVarCharString with the property name and a
 * column width.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class TimeOfUseMapTemplateCharacteristic_DTO extends
	AbstractDataTransferObject<TimeOfUseMapTemplateCharacteristic>
	implements
		Versioned {
	/**
	 * This data transfer object class is intended for use with data change handlers and some update methods.
	 */

	/**
	 * Default constructor for this DTO
	 */
	public TimeOfUseMapTemplateCharacteristic_DTO() {
	}

	/**
	 * Returns the entity name for this DTO.
	 */
	@Override
	public String entityName() {
		return "timeOfUseMapTemplateCharacteristic";
	}

	/**
	 * Returns the ID for this class.
	 */
	@Override
	public TimeOfUseMapTemplateCharacteristic_Id getId() {
		// The stored id is cast to this entity's id type; an id of another type would raise
		// ClassCastException here.
		return (TimeOfUseMapTemplateCharacteristic_Id) getAbstractId();
	}

	/**
	 * Version number carried by this DTO, with plain get and set and no checks.
	 */
	private long version;

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * The 'characteristicValue' property.
	 */
	private String characteristicValue = "";

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		// Stored exactly as given, with no length handling, unlike the other string setters.
		this.characteristicValue = value;
	}

	/**
	 * The 'adhocCharacteristicValue' property.
	 */
	private String adhocCharacteristicValue = "";

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// 254 matches the width declared for ADHOC_CHAR_VAL in the entity property metadata; the
		// field keeps whatever modifyVarCharString returns.
		this.adhocCharacteristicValue = modifyVarCharString(
			"adhocCharacteristicValue", value, 254);
	}

	/**
	 * The 'characteristicValueForeignKey1' property.
	 */
	private String characteristicValueForeignKey1 = "";

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// The five foreign key setters and the search value setter all use a width of 50, matching
		// their property metadata.
		this.characteristicValueForeignKey1 = modifyVarCharString(
			"characteristicValueForeignKey1", value, 50);
	}

	/**
	 * The 'characteristicValueFK2' property.
	 */
	private String characteristicValueFK2 = "";

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	/**
	 * The 'characteristicValueFK3' property.
	 */
	private String characteristicValueFK3 = "";

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	/**
	 * The 'characteristicValueFk4' property.
	 */
	private String characteristicValueFk4 = "";

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	/**
	 * The 'characteristicValueFK5' property.
	 */
	private String characteristicValueFK5 = "";

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	/**
	 * The 'searchCharacteristicValue' property.
	 */
	private String searchCharacteristicValue = "";

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	@Override
	public TimeOfUseMapTemplateCharacteristic newEntity() {
		// Builds the entity through the shared base method and casts it to this entity's
		// interface.
		return (TimeOfUseMapTemplateCharacteristic) abstractNewEntity();
	}
}
