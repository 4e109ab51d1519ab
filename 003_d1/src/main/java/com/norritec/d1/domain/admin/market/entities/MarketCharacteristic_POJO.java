/*
 * Plain holder for a market characteristic's id, eight string fields and version, with no
 * validation or freshness checks. Unlike MarketCharacteristic_DTO, its setters store values
 * exactly as given, and unset strings stay null rather than empty. Its id is a
 * MarketCharacteristic_POJO_Id, which refers to POJO parents instead of loaded entities.
 */
package com.norritec.d1.domain.admin.market.entities;

/**
 * This POJO represents the MarketCharacteristic entity.
 */
public class MarketCharacteristic_POJO {

	// Private properties
	private MarketCharacteristic_POJO_Id id;

	/**
	 * These fields default to null, in contrast to the empty-string defaults in
	 * MarketCharacteristic_DTO.
	 */
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	// Version property
	public long version;

	// Getters and setters
	public MarketCharacteristic_POJO_Id getId() {
		return this.id;
	}

	public void setId(MarketCharacteristic_POJO_Id newId) {
		// The id is stored as given, with no check that its parts are set.
		this.id = newId;
	}

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	// Version getter/setter
	public long getVersion() {
		// The version field is also public, so it can be read or written directly as well as
		// through these accessors.
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// Requires id to be set; the text is the prefix followed by the id's own toString.
		return "Entity: " + id.toString();
	}

} // end of class
