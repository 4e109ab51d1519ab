/*
 * Carries the values of one market product characteristic outside its persistent entity: an
 * optimistic-lock version and eight string fields, each starting as an empty string rather than
 * null. Seven setters pass the incoming value through the inherited modifyVarCharString together
 * with the field name and a size, while setCharacteristicValue stores its argument as given.
 * MarketProductCharacteristic_Per.getDTO fills one of these from its fields, and
 * setAbstractDTOValues reads the values back, so the getters and setters here must stay in step
 * with that class.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketProductCharacteristic_DTO extends
		AbstractDataTransferObject<MarketProductCharacteristic> implements
		Versioned {
	/**
	 * The entity name for this DTO
	 */
	public String entityName() {
		return "marketProductCharacteristic";
	}

	/**
	 * Retrieves the id object as a strongly typed id.
	 */
	@Override
	public MarketProductCharacteristic_Id getId() {
		// The base class holds the id untyped, so this cast needs it to have been set as a
		// MarketProductCharacteristic_Id, as MarketProductCharacteristic_Per.getDTO does, or to be
		// null.
		return (MarketProductCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {
		// getDTO copies this from the entity, and setAbstractDTOValues passes it back through
		// touchVersion.
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	private long version;

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString(
				"characteristicValueForeignKey1", value, 50);
	}

	private String characteristicValueForeignKey1 = "";

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString(
				"characteristicValueFK2", value, 50);
	}

	private String characteristicValueFK2 = "";

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString(
				"characteristicValueFK5", value, 50);
	}

	private String characteristicValueFK5 = "";

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		// Unlike the other string setters, this one makes no modifyVarCharString call, so the
		// value is kept exactly as passed, including null.
		this.characteristicValue = value;
	}

	private String characteristicValue = "";

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// This field passes 254 as the size, the only one that differs from the 50 used by its
		// sibling fields.
		this.adhocCharacteristicValue = modifyVarCharString(
				"adhocCharacteristicValue", value, 254);
	}

	private String adhocCharacteristicValue = "";

	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = modifyVarCharString(
				"searchCharacteristicValue", value, 50);
	}

	private String searchCharacteristicValue = "";

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString(
				"characteristicValueFK3", value, 50);
	}

	private String characteristicValueFK3 = "";

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString(
				"characteristicValueFk4", value, 50);
	}

	private String characteristicValueFk4 = "";

	@Override
	public MarketProductCharacteristic newEntity() {
		return abstractNewEntity();
	}

}
