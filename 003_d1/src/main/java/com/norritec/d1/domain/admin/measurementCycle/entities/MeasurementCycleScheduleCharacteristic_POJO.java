/*
 * Plain property holder for one characteristic row of a measurement cycle schedule: a composite
 * key object plus eight string values and a version number, each reached through a matching getter
 * and setter pair. No setter checks, converts or copies its argument; each stores the reference as
 * given, so null stays null. Only toString reads another object, by calling toString on the key.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycleScheduleCharacteristic_POJO {

	/**
	 * Composite key of the row; its parts (schedule, characteristic type, sequence) live in the
	 * key class, not here. It stays null until setId is called.
	 */
	private MeasurementCycleScheduleCharacteristic_POJO_Id id;

	public MeasurementCycleScheduleCharacteristic_POJO_Id getId() {
		return id;
	}

	public void setId(MeasurementCycleScheduleCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	// =================================================
	// characteristic value
	// =================================================
	private String characteristicValue;
	

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Accepts any string, including null or empty; no length or format check happens here.
	 */
	public void setCharacteristicValue(String newVal) {
		this.characteristicValue = newVal;
	}

	
	

	// =================================================
	// Adhoc Characteristic Value
	// =================================================
	private String adhocCharacteristicValue;
	

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String newVal) {
		this.adhocCharacteristicValue = newVal;
	}

	
	

	// =================================================
	// Characteristic Value Foreign Key 1
	// =================================================
	private String characteristicValueForeignKey1;
	

	/**
	 * The five foreign-key value fields are independent strings whose accessor spellings differ
	 * (ForeignKey1, FK2, FK3, Fk4, FK5), so callers must use the exact names shown.
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String newVal) {
		this.characteristicValueForeignKey1 = newVal;
	}

	
	

	// =================================================
	// Characteristic Value FK2
	// =================================================
	private String characteristicValueFK2;
	

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String newVal) {
		this.characteristicValueFK2 = newVal;
	}

	
	

	// =================================================
	// Characteristic Value FK3
	// =================================================
	private String characteristicValueFK3;
	

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String newVal) {
		this.characteristicValueFK3 = newVal;
	}

	
	

	// =================================================
	// Characteristic Value FK4
	// =================================================
	private String characteristicValueFk4;
	

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String newVal) {
		this.characteristicValueFk4 = newVal;
	}

	
	

	// =================================================
	// Characteristic Value FK5
	// =================================================
	private String characteristicValueFK5;
	

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String newVal) {
		this.characteristicValueFK5 = newVal;
	}

	
	

	// =================================================
	// Search Characteristic Value
	// =================================================
	private String searchCharacteristicValue;
	

	/**
	 * Kept apart from characteristicValue; nothing in this class derives one from the other, so
	 * each must be set on its own.
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String newVal) {
		this.searchCharacteristicValue = newVal;
	}

	
	

	// =================================================
	// Version
	// =================================================
	public long version;

	public long getVersion() {
		return this.version;
	}

	/**
	 * Stores the number as given; a new instance starts at zero because the field is a primitive
	 * long.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Needs id to be set first: with a null id the call to id.toString() throws
	 * NullPointerException.
	 */
	public String toString() {
		return "Entity: "  + this.id.toString(); 
	}

}
