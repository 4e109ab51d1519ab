/*
 * Holds one characteristic row of a consumption extract type as a plain mutable bean: a composite
 * key object, eight string value slots and a numeric version. Each field has a matching getter and
 * setter that store and return the value unchanged, with no validation, so any checks live
 * elsewhere.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

/**
 * Entity definition for Consumption Extract Type Characteristic
 * 
 */
public class ConsumptionExtractTypeCharacteristic_POJO{
	
	/**
	 * Composite key carrying the owning consumption extract type, the characteristic type and a
	 * sequence; toString depends on it being set.
	 */
	private ConsumptionExtractTypeCharacteristic_POJO_Id id;
	
	private String characteristicValue;
	
	private String adhocCharacteristicValue;
	
	/**
	 * The five foreign-key slots are spelled inconsistently (ForeignKey1, FK2, FK3, Fk4, FK5), and
	 * each accessor pair copies that spelling exactly, so code that binds by property name must
	 * use these names as written.
	 */
	private String characteristicValueForeignKey1;
	
	private String characteristicValueFK2;
	
	private String characteristicValueFK3;
	
	private String characteristicValueFk4;
	
	private String characteristicValueFK5;
	
	private String searchCharacteristicValue;
	
	/**
	 * Holds zero until setVersion is called.
	 */
	public long version;
	
	public ConsumptionExtractTypeCharacteristic_POJO() {
		super();
	}

	/**
	 * Entity id
	 */
	public ConsumptionExtractTypeCharacteristic_POJO_Id getId() {
		return id;
	}
	
	public void setId(ConsumptionExtractTypeCharacteristic_POJO_Id newId) {
		id = newId;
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
		version = newVersion;
	}
	
	/**
	 * ToString method
	 */
	public String toString() {
		// Requires a non-null id: with id unset this throws NullPointerException instead of
		// returning text.
		return "Entity: " + id.toString();
	}
}
