/*
 * Holds a detached copy of the entity's field values, plus its version and id. String fields start
 * as empty strings, so unset values read as "" rather than null. Every setter except
 * setCharacteristicValue passes its input through modifyVarCharString with the size the metadata
 * declares: 254 for the ad hoc value and 50 for the rest. newEntity turns the DTO back into an
 * entity through the base class.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

@SuppressWarnings("serial")
public class MeasuringComponentCharacteristic_DTO
		extends
			AbstractDataTransferObject<MeasuringComponentCharacteristic>
		implements
			Versioned {
	/**
	 * Defaults to 0 until it is set.
	 */
	private long version;
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private String characteristicValueFK5 = "";
	private String searchCharacteristicValue = "";

	@Override
	public String entityName() {
		return "measuringComponentCharacteristic";
	}

	public MeasuringComponentCharacteristic_Id getId() {
		// The base class stores the id untyped; the cast assumes it was set from a
		// MeasuringComponentCharacteristic_Id.
		return (MeasuringComponentCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	/**
	 * Stores the argument unchanged: no modifyVarCharString call and no size limit, unlike the
	 * other string setters.
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// The limit 254 equals the size given for the ad hoc column in the entity metadata.
		this.adhocCharacteristicValue = this
				.modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = this
				.modifyVarCharString("characteristicValueForeignKey1",
						value, 50);
	}

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = this
				.modifyVarCharString("characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = this
				.modifyVarCharString("characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = this
				.modifyVarCharString("characteristicValueFk4", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = this
				.modifyVarCharString("characteristicValueFK5", value, 50);
	}

	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = this
				.modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	public MeasuringComponentCharacteristic newEntity() {
		// The cast relies on the base class creating an instance of the entity interface.
		return (MeasuringComponentCharacteristic) this.abstractNewEntity();
	}
}
