/*
 * Carries the settlement unit characteristic's column values between callers and the entity, while
 * the base class holds the composite id. String fields start as empty strings, so their getters
 * return empty rather than null until a setter runs. Most setters pass values through
 * modifyVarCharString with the same lengths the properties holder declares. getId and newEntity
 * narrow untyped base-class results to the characteristic types.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class SettlementUnitCharacteristic_DTO extends
		AbstractDataTransferObject<SettlementUnitCharacteristic> implements
		Versioned {

	public SettlementUnitCharacteristic_DTO() {
	}

	/**
	 * Version required by the Versioned contract; it starts at 0 until setVersion is called.
	 */
	private long version;

	/**
	 * Initialized to empty, so this value reads as empty, never null, before its setter runs; the
	 * other string fields follow the same rule.
	 */
	private java.lang.String characteristicValueForeignKey1 = "";

	private java.lang.String characteristicValueFK2 = "";

	private java.lang.String characteristicValueFK5 = "";

	private java.lang.String characteristicValue = "";

	private java.lang.String adhocCharacteristicValue = "";

	private java.lang.String searchCharacteristicValue = "";

	private java.lang.String characteristicValueFK3 = "";

	private java.lang.String characteristicValueFk4 = "";

	public String entityName() {
		return "settlementUnitCharacteristic";
	}

	public SettlementUnitCharacteristic_Id getId() {
		// The base class holds the id untyped; this cast narrows it to the composite key type that
		// the change handler's prepareToAdd reads and replaces.
		return (SettlementUnitCharacteristic_Id) this.getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public java.lang.String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		// The field name and the limit of 50 go to the base-class helper, matching the length
		// declared for this column in the properties holder.
		this.characteristicValueForeignKey1 = this.modifyVarCharString(
				"characteristicValueForeignKey1", value, 50);
	}

	public java.lang.String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(java.lang.String value) {
		this.characteristicValueFK2 = this.modifyVarCharString(
				"characteristicValueFK2", value, 50);
	}

	public java.lang.String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(java.lang.String value) {
		this.characteristicValueFK5 = this.modifyVarCharString(
				"characteristicValueFK5", value, 50);
	}

	public java.lang.String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(java.lang.String value) {
		this.characteristicValue = value;
	}

	public java.lang.String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(java.lang.String value) {
		// The limit of 254 matches the length declared for the ad hoc column.
		this.adhocCharacteristicValue = this.modifyVarCharString(
				"adhocCharacteristicValue", value, 254);
	}

	public java.lang.String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(java.lang.String value) {
		// The limit of 50 matches the length declared for the search column.
		this.searchCharacteristicValue = this.modifyVarCharString(
				"searchCharacteristicValue", value, 50);
	}

	public java.lang.String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(java.lang.String value) {
		this.characteristicValueFK3 = this.modifyVarCharString(
				"characteristicValueFK3", value, 50);
	}

	public java.lang.String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(java.lang.String value) {
		this.characteristicValueFk4 = this.modifyVarCharString(
				"characteristicValueFk4", value, 50);
	}

	public SettlementUnitCharacteristic newEntity() {
		// Narrows the base-class result to the characteristic entity type.
		return (SettlementUnitCharacteristic) this.abstractNewEntity();
	}
}
