/*
 * Carries the stored state of one usage subscription type characteristic as plain fields: a
 * composite key object, the characteristic value, an ad hoc value, five foreign-key value slots, a
 * search value and a version number. Each accessor reads or writes its field directly, with no
 * validation and no freshness check, unlike the getters of
 * UsageSubscriptionTypeCharacteristic_Per.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeCharacteristic_POJO {

	/**
	 * Composite key made of the owning usage subscription type, the characteristic type and a
	 * sequence; it stays null until setId is called, and toString depends on it.
	 */
	private com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeCharacteristic_POJO_Id id;
		
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	/**
	 * Version counter for the row; a new instance starts at 0, and setVersion overwrites it
	 * without comparing against the current value.
	 */
	public long version;

	public com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeCharacteristic_POJO_Id getId() {
		return id;
	}

	public void setId(
		com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeCharacteristic_POJO_Id newId) {
		this.id = newId;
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
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	public void setCharacteristicValueFK5(String characteristicValueFK5) {
		this.characteristicValueFK5 = characteristicValueFK5;
	}
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	public void setSearchCharacteristicValue(String searchCharacteristicValue) {
		this.searchCharacteristicValue = searchCharacteristicValue;
	}

	public long getVersion() {
		return version;
	}
	public void setVersion( long newVersion ) {
		this.version = newVersion;
	}
	
	public String toString() {
		// Delegates to the key's toString, so id must be set first: with a null id this
		// dereference throws NullPointerException.
		return "Entity: " + this.id.toString();
	}
}
