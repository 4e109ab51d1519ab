/*
 * Plain data holder for a contact type characteristic: its composite id, eight string value
 * columns and a version counter, each read and written through a getter and setter that do no
 * checks. The value fields mirror those of ContactTypeCharacteristic_Per, but reading them here
 * never runs a freshness check, and nothing is loaded or copied.
 */
package com.norritec.d1.domain.admin.contactType.entities;

/**
 * POJO wrapper for ContactTypeCharacteristic entity.
 */
public class ContactTypeCharacteristic_POJO {

	private ContactTypeCharacteristic_POJO_Id id;

	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	/**
	 * The version is public, so it can be changed either directly or through setVersion with the
	 * same effect.
	 */
	public long version;

	public ContactTypeCharacteristic_POJO_Id getId() {
		return id;
	}

	public void setId(ContactTypeCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String toString() {
		// Requires the id to be set; with a null id this throws NullPointerException, otherwise it
		// returns the id's own string form after the prefix.
		return "Entity: " + this.id.toString();
	}
}
