/*
 * Plain property holder for one activity characteristic row, with a composite id, the
 * characteristic value, an ad hoc value, five foreign-key parts, a search value and a version.
 * Unlike ActivityCharacteristic_DTO, its setters store values as given, with no length handling.
 * Its fields start null rather than empty.
 */
package com.norritec.d1.domain.communications.activity.entities;

public class ActivityCharacteristic_POJO {
	/**
	 * The composite key, holding activity, characteristic type and sequence.
	 */
	private ActivityCharacteristic_POJO_Id id;

	private String characteristicValue;

	private String adhocCharacteristicValue;

	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	private String characteristicValueFK5;

	private String searchCharacteristicValue;

	/**
	 * Public, and also reachable through getVersion and setVersion; both paths read and write the
	 * same field.
	 */
	public long version;

	public ActivityCharacteristic_POJO_Id getId() {
		return this.id;
	}

	public void setId(ActivityCharacteristic_POJO_Id newId) {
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

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Shows "Entity: " followed by the id's own text, so the output depends on
	 * ActivityCharacteristic_POJO_Id's toString.
	 */
	public String toString() {
		return "Entity: " + id.toString();
	}

}
