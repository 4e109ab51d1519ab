/*
 * Carries the field values of one activity characteristic between layers. These are a version
 * number for the Versioned contract, the characteristic value, an ad hoc value, five foreign-key
 * parts and a search value, while the base class holds the composite id. All string fields start
 * empty. Every setter except the one for the characteristic value passes its input through
 * modifyVarCharString with the field's name and a length limit: 254 for the ad hoc value and 50
 * for the rest.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ActivityCharacteristic_DTO
extends
AbstractDataTransferObject<ActivityCharacteristic>
implements
Versioned {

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
	 * Because every string starts at "", a getter called before its setter returns an empty
	 * string, not null.
	 */
	public ActivityCharacteristic_DTO() {
		characteristicValue = "";
		adhocCharacteristicValue = "";
		characteristicValueForeignKey1 = "";
		characteristicValueFK2 = "";
		characteristicValueFK3 = "";
		characteristicValueFk4 = "";
		characteristicValueFK5 = "";
		searchCharacteristicValue = "";
	}

	public String entityName() {
		return "activityCharacteristic";
	}

	/**
	 * Casts the base class's id, so that id must have been set as an ActivityCharacteristic_Id or
	 * left null.
	 */
	public ActivityCharacteristic_Id getId() {
		return (ActivityCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Stored as given, without the length handling that the other setters apply.
	 */
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// The limit here is 254, the only one that is not 50.
		adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	/**
	 * Builds the entity through the base class and casts it to the ActivityCharacteristic type.
	 */
	public ActivityCharacteristic newEntity() {
		return (ActivityCharacteristic) abstractNewEntity();
	}

//$CUSTOM_CODE$ Do not remove this comment!
}
