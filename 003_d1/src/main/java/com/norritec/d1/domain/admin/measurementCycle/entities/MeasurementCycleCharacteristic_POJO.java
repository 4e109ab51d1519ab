/*
 * Plain bean that holds the characteristic's composite id, eight string values and a long version
 * counter, with a matching getter and setter for each field and no checks of any kind. Its
 * property names are the same as the persistent entity's accessor names, so values can be copied
 * one by one between the two under the same names.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycleCharacteristic_POJO {

	private MeasurementCycleCharacteristic_POJO_Id id;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;
  /**
   * Public and also reachable through getVersion and setVersion; both routes read and write the
   * same field.
   */
  public long version;

	public MeasurementCycleCharacteristic_POJO_Id getId() {
		return id;
	}

	public void setId(MeasurementCycleCharacteristic_POJO_Id newId) {
		this.id = newId;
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
		this.adhocCharacteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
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
	 * Dereferences id, so it needs setId to have been called with a non-null value; the result is
	 * "Entity: " followed by the id's own toString.
	 */
	public String toString() {
		return "Entity: " +   this.id.toString();
	}
}
