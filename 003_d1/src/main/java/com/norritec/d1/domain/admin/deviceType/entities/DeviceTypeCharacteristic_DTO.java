/*
 * Carries one device type characteristic's values as a transfer object: a version for Versioned, a
 * main value, an ad hoc value, five foreign-key values and a search value. Every string field
 * starts as an empty string. Each setter but setCharacteristicValue passes its input to the
 * inherited modifyVarCharString with the field name and a length, 254 for the ad hoc value and 50
 * for the others, and stores what comes back. getId and newEntity narrow the base class's untyped
 * id and entity to this entity's types.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DeviceTypeCharacteristic_DTO extends
		AbstractDataTransferObject<DeviceTypeCharacteristic>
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

	public DeviceTypeCharacteristic_DTO() {
		super();
		// Strings start empty, so each getter returns "" rather than null until its setter is
		// called.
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
		// Matches the name the composite id and the persistent entity report for this entity.
		return "deviceTypeCharacteristic";
	}

	public DeviceTypeCharacteristic_Id getId() {
		// The cast expects the stored id to be a DeviceTypeCharacteristic_Id; any other id type
		// throws ClassCastException.
		return (DeviceTypeCharacteristic_Id)getAbstractId();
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

	public void setCharacteristicValue(String value) {
		// Stored as given, with no length argument, unlike the other string setters.
		characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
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

	public DeviceTypeCharacteristic newEntity() {
		// The cast expects the base class's new entity to be a DeviceTypeCharacteristic.
		return (DeviceTypeCharacteristic) abstractNewEntity();
	}
}
