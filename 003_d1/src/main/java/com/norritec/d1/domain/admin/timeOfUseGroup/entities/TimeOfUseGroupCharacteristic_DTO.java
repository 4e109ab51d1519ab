/*
 * Carries the editable values of a time-of-use group characteristic between callers and the
 * entity: the id, the version and the value columns. newEntity turns the DTO into an entity, and
 * the change handler's prepareToAdd may replace the id before that happens. Every string field
 * starts as an empty string, not null.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

public class TimeOfUseGroupCharacteristic_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<TimeOfUseGroupCharacteristic> implements com.norritec.base.api.Versioned {

	public String entityName() {
		return "timeOfUseGroupCharacteristic";
	}

	public TimeOfUseGroupCharacteristic_Id getId() {
		// The id is held by the base class and cast back to the concrete composite id type.
		return (TimeOfUseGroupCharacteristic_Id) getAbstractId();
	}

	/**
	 * Version counter exposed through the Versioned interface; it starts at 0.
	 */
	private long version;

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	private String characteristicValue = "";

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Stored exactly as passed, with no length limit, unlike the setters below.
	 */
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	private String adhocCharacteristicValue = "";

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// Passes the field name and a 254-character limit to modifyVarCharString, matching the
		// adhocCharacteristicValue property metadata.
		adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	private String characteristicValueForeignKey1 = "";

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// The foreign key and search setters all use a limit of 50, matching their property
		// metadata.
		characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	private String characteristicValueFK2 = "";

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	private String characteristicValueFK3 = "";

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	private String characteristicValueFk4 = "";

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	private String characteristicValueFK5 = "";

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	private String searchCharacteristicValue = "";

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	public TimeOfUseGroupCharacteristic newEntity() {
		// Builds the entity through the base class and casts it to this entity's interface.
		return (TimeOfUseGroupCharacteristic) abstractNewEntity();
	}
}
