/*
 * Carries a snapshot of one market characteristic's field values and version between a
 * MarketCharacteristic_Per entity and its callers. The entity fills it in getDTO and reads it back
 * in setAbstractDTOValues. Every string field starts as an empty string rather than null, and most
 * setters pass the incoming value to the inherited modifyVarCharString with the field's name and a
 * length limit before storing the result.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketCharacteristic_DTO extends AbstractDataTransferObject<MarketCharacteristic> implements Versioned {

	/**
	 * Version number exposed through Versioned; MarketCharacteristic_Per copies it in getDTO and
	 * hands it to touchVersion when the DTO is applied.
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

	public String entityName() {
		return "marketCharacteristic";
	}

	/**
	 * Narrows the inherited abstract id to the composite market, characteristic type and sequence
	 * key; a ClassCastException results if an id of another type was set.
	 */
	public MarketCharacteristic_Id getId() {
		return (MarketCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// The limit here is 254, while the key and search fields below use 50; the field name is
		// passed along with the limit, and whatever modifyVarCharString returns is what gets
		// stored.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	public MarketCharacteristic newEntity() {
		// Builds the entity through the inherited abstractNewEntity and narrows it to
		// MarketCharacteristic.
		return (MarketCharacteristic) abstractNewEntity();
	}

}
