/*
 * Carries the characteristic's data between callers and the entity: the version, the main
 * characteristic value, the adhoc value, five foreign-key values and a search value, plus a
 * composite id held by the base class. Each string field starts as an empty string rather than
 * null. Every setter except setCharacteristicValue routes the new value through
 * modifyVarCharString with the field's name and the column length declared in the entity's
 * metadata. getId and newEntity narrow the base class's untyped results to this characteristic's
 * own types.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageTransactionCharacteristic_DTO extends
		AbstractDataTransferObject<UsageTransactionCharacteristic> implements
		Versioned {
	public String entityName() {
		return "usageTransactionCharacteristic";
	}

	@Override
	public UsageTransactionCharacteristic_Id getId() {
		// Narrows the base class's id to the composite key type; a different id type stored in the
		// base would fail here with ClassCastException.
		return (UsageTransactionCharacteristic_Id) getAbstractId();
	}

	private long version;

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Stored as given by its setter, with no modifyVarCharString call, unlike the fields below.
	 */
	private String characteristicValue = "";

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String characteristicValue) {
		this.characteristicValue = characteristicValue;
	}

	private String adhocCharacteristicValue = "";

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String adhocCharacteristicValue) {
		// 254 is the same length the entity metadata declares for ADHOC_CHAR_VAL.
		this.adhocCharacteristicValue = modifyVarCharString(
				"adhocCharacteristicValue", adhocCharacteristicValue, 254);
	}

	private String characteristicValueForeignKey1 = "";

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(
			String characteristicValueForeignKey1) {
		// 50 matches CHAR_VAL_FK1; the FK2 to FK5 and search setters below use the same length as
		// their own columns.
		this.characteristicValueForeignKey1 = modifyVarCharString(
				"characteristicValueForeignKey1",
				characteristicValueForeignKey1, 50);
	}

	private String characteristicValueFK2 = "";

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String characteristicValueFK2) {
		this.characteristicValueFK2 = modifyVarCharString(
				"characteristicValueFK2", characteristicValueFK2, 50);
	}

	private String characteristicValueFK3 = "";

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String characteristicValueFK3) {
		this.characteristicValueFK3 = modifyVarCharString(
				"characteristicValueFK3", characteristicValueFK3, 50);
	}

	private String characteristicValueFk4 = "";

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String characteristicValueFk4) {
		this.characteristicValueFk4 = modifyVarCharString(
				"characteristicValueFk4", characteristicValueFk4, 50);
	}

	private String characteristicValueFK5 = "";

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String characteristicValueFK5) {
		this.characteristicValueFK5 = modifyVarCharString(
				"characteristicValueFK5", characteristicValueFK5, 50);
	}

	private String searchCharacteristicValue = "";

	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String searchCharacteristicValue) {
		this.searchCharacteristicValue = modifyVarCharString(
				"searchCharacteristicValue", searchCharacteristicValue, 50);
	}

	@Override
	public UsageTransactionCharacteristic newEntity() {
		// Narrows the base class's newly created entity to this characteristic's interface type.
		return (UsageTransactionCharacteristic) abstractNewEntity();
	}
}
