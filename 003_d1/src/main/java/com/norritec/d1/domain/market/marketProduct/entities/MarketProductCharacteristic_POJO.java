/*
 * Plain bean form of a market product characteristic: a composite
 * MarketProductCharacteristic_POJO_Id, the same eight string values as the DTO, and a version.
 * Unlike in the DTO, the strings start as null and the setters store values unchanged, with no
 * size handling. Every member only stores or returns a value; nothing is checked or derived.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

public class MarketProductCharacteristic_POJO {
	/**
	 * The key alone holds the market product, the characteristic type and the sequence.
	 */
	private MarketProductCharacteristic_POJO_Id id;

	public MarketProductCharacteristic_POJO_Id getId() {
		return this.id;
	}

	public void setId(MarketProductCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	private String characteristicValueForeignKey1;

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	private String characteristicValueFK2;

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	private String characteristicValueFK5;

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	private String characteristicValue;

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	private String adhocCharacteristicValue;

	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	private String searchCharacteristicValue;

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	private String characteristicValueFK3;

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	private String characteristicValueFk4;

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * The field is public as well as exposed through getVersion and setVersion, so it can also be
	 * changed directly.
	 */
	public long version;

	@Override
	public String toString() {
		// Needs id to be set, because its toString is called without a null check; with an id
		// whose string is K, the result is "Entity: K".
		return new StringBuilder("Entity: ").append(this.id.toString())
				.toString();
	}
}
