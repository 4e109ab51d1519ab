/*
 * Carries the field values of a multi-variable factor value characteristic row, with a getter and
 * setter for each column. Text fields start as empty strings rather than null. Their setters pass
 * values through modifyVarCharString with the property name and the same length as the entity
 * metadata. fetchCharacteristicValue resolves the optional reference, and newEntity converts the
 * DTO back into an entity through the base class.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MultiVariableFactorValueCharacteristic_DTO extends
		AbstractDataTransferObject<MultiVariableFactorValueCharacteristic>
		implements Versioned {

	/**
	 * This is the same string that getEntityName returns in the entity's EntityProperties.
	 */
	public String entityName() {
		return "multiVariableFactorValueCharacteristic";
	}

	/**
	 * The key is held by the base class, and the cast assumes it was set as this entity's
	 * composite key type.
	 */
	public MultiVariableFactorValueCharacteristic_Id getId() {
		return (MultiVariableFactorValueCharacteristic_Id) getAbstractId();
	}

	/**
	 * Starts at 0 in a new DTO until setVersion is called.
	 */
	private long version;

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long version_L) {
		this.version = version_L;
	}

	/**
	 * Empty by default, so the getter returns an empty string rather than null before anything is
	 * set.
	 */
	private String searchCharacteristicValue = "";

	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(
			String searchCharacteristicValue_L) {
		// The limit 50 equals the length in the entity metadata for this column. What
		// modifyVarCharString does with a longer value is decided in the base class.
		this.searchCharacteristicValue = modifyVarCharString(
				"searchCharacteristicValue", searchCharacteristicValue_L, 50);
	}

	private String characteristicValueForeignKey1 = "";

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(
			String characteristicValueForeignKey1_L) {
		this.characteristicValueForeignKey1 = modifyVarCharString(
				"characteristicValueForeignKey1",
				characteristicValueForeignKey1_L, 50);
	}

	private String characteristicValueFK2 = "";

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String characteristicValueFK2_L) {
		this.characteristicValueFK2 = modifyVarCharString(
				"characteristicValueFK2", characteristicValueFK2_L, 50);
	}

	private String characteristicValueFK5 = "";

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String characteristicValueFK5_L) {
		this.characteristicValueFK5 = modifyVarCharString(
				"characteristicValueFK5", characteristicValueFK5_L, 50);
	}

	private String adhocCharacteristicValue = "";

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String adhocCharacteristicValue_L) {
		// The limit 254 matches the ad hoc column's metadata, which is wider than the 50 used by
		// the other text fields.
		this.adhocCharacteristicValue = modifyVarCharString(
				"adhocCharacteristicValue", adhocCharacteristicValue_L, 254);
	}

	private String characteristicValueFK3 = "";

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String characteristicValueFK3_L) {
		this.characteristicValueFK3 = modifyVarCharString(
				"characteristicValueFK3", characteristicValueFK3_L, 50);
	}

	private String characteristicValueFk4 = "";

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String characteristicValueFk4_L) {
		this.characteristicValueFk4 = modifyVarCharString(
				"characteristicValueFk4", characteristicValueFk4_L, 50);
	}

	/**
	 * Has no default, so it stays null until set, and fetchCharacteristicValue handles that case.
	 */
	private CharacteristicValue_Id characteristicValueId;

	public CharacteristicValue_Id getCharacteristicValueId() {
		return this.characteristicValueId;
	}

	public void setCharacteristicValueId(
			CharacteristicValue_Id characteristicValueId_L) {
		this.characteristicValueId = characteristicValueId_L;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		final CharacteristicValue_Id id_L = getCharacteristicValueId();
		// Returns null both when no id was set and when the id reports itself null; otherwise it
		// resolves the entity through the id and casts it.
		return ((id_L != null) && !id_L.isNull()) ? (CharacteristicValue) id_L.getEntity() : null;
	}

	public MultiVariableFactorValueCharacteristic newEntity() {
		// Creation is delegated to the base class; the cast narrows the result to this entity's
		// interface.
		return (MultiVariableFactorValueCharacteristic) abstractNewEntity();
	}
}
