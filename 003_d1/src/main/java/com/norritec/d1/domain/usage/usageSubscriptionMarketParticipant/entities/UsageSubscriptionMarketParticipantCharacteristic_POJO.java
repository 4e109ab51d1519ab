/*
 * Plain holder for the same columns as the DTO, plus an id of the POJO_Id type and a version
 * number. Its setters store values as given with no length checks, and its string fields start as
 * null rather than empty.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

public class UsageSubscriptionMarketParticipantCharacteristic_POJO {
	/**
	 * Typed as the POJO's own id class rather than the entity's composite id.
	 */
	private UsageSubscriptionMarketParticipantCharacteristic_POJO_Id id;

	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK5;

	private String characteristicValue;

	private String adhocCharacteristicValue;

	private String searchCharacteristicValue;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	/**
	 * Public, and also reachable through getVersion and setVersion, so it can be read or written
	 * either way.
	 */
	public long version;

	public UsageSubscriptionMarketParticipantCharacteristic_POJO_Id getId() {
		return id;
	}

	public void setId(UsageSubscriptionMarketParticipantCharacteristic_POJO_Id newId) {
		this.id = newId;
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

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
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

	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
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

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Renders as "Entity: " followed by the id's own text. It calls toString on the id directly,
	 * so the id must have been set first.
	 */
	public String toString() {
		return "Entity: " + this.id.toString();
	}




}
