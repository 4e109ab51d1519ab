/*
 * Plain bean form of a market award characteristic row. It holds its own POJO id type, the same
 * eight string value columns as the DTO and a version. Each field has a getter and setter that do
 * no checks. Unlike the DTO's, the string fields start as null, and toString prints the id after
 * the text "Entity: ".
 */
package com.norritec.d1.domain.market.marketAward.entities;

public class MarketAwardCharacteristic_POJO {

	private MarketAwardCharacteristic_POJO_Id id;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;

	/**
	 * Public as well as exposed through getVersion and setVersion, so it can be read or written
	 * either way.
	 */
	public long version;

	public MarketAwardCharacteristic_POJO_Id getId() {
		return this.id;
	}

	public void setId(MarketAwardCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String characteristicValueForeignKey1) {
		this.characteristicValueForeignKey1 = characteristicValueForeignKey1;
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String characteristicValueFK2) {
		this.characteristicValueFK2 = characteristicValueFK2;
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String characteristicValueFK5) {
		this.characteristicValueFK5 = characteristicValueFK5;
	}

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String characteristicValue) {
		this.characteristicValue = characteristicValue;
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String adhocCharacteristicValue) {
		this.adhocCharacteristicValue = adhocCharacteristicValue;
	}

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String searchCharacteristicValue) {
		this.searchCharacteristicValue = searchCharacteristicValue;
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String characteristicValueFK3) {
		this.characteristicValueFK3 = characteristicValueFK3;
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String characteristicValueFk4) {
		this.characteristicValueFk4 = characteristicValueFk4;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// Precondition: setId must have been called before this, since id is dereferenced here.
		return "Entity: " + id.toString();
	}

}
