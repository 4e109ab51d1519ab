/*
 * Carries the field values of one exception type characteristic record between callers and its
 * entity, with a version number for the Versioned contract. Each string field starts as an empty
 * string rather than null. Every setter except the one for characteristicValue runs the new value
 * through the inherited modifyVarCharString, passing the field name and a length. The id is held
 * by the base class and read back through getId, and newEntity turns the DTO into an entity
 * through the base factory.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * 
 * Exception Type Char records
 * 
 */
public class ExceptionTypeCharacteristic_DTO
	extends
	AbstractDataTransferObject<ExceptionTypeCharacteristic> implements Versioned {

	/**
	 * Version counter exposed through Versioned; it is 0 on a new DTO.
	 */
	private long version;
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private String characteristicValueFK5 = "";
	private String searchCharacteristicValue = "";
	
	/**
	 * Same name string that the id class returns from getEntityName.
	 */
	public String entityName() {
		return "exceptionTypeCharacteristic";
	}

	/**
	 * Id attribute
	 * 
	 */
	public ExceptionTypeCharacteristic_Id getId() {
		// The cast throws ClassCastException if the base holds an id of another class.
		return (ExceptionTypeCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Characteristic Value
	 * 
	 */
	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		// Stored as given, unlike the other string setters, so null or any length is kept.
		this.characteristicValue = value;
	}

	/**
	 * ad-hoc Char Value
	 * 
	 */
	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// Passes 254 as the length for this field, while the key and search fields below pass 50.
		this.adhocCharacteristicValue = modifyVarCharString(
				"adhocCharacteristicValue", value, 254);
	}

	/**
	 * CHAR_VAL_FK1
	 * 
	 */
	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString(
				"characteristicValueForeignKey1", value, 50);
	}

	/**
	 * Char Val FK2
	 * 
	 */
	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString(
				"characteristicValueFK2", value, 50);
	}

	/**
	 * Char Val FK3
	 * 
	 */
	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString(
				"characteristicValueFK3", value, 50);
	}

	/**
	 * CHAR_VAL_FK4
	 * 
	 */
	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString(
				"characteristicValueFk4", value, 50);
	}

	/**
	 * CHAR_VAL_FK5
	 * 
	 */
	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString(
				"characteristicValueFK5", value, 50);
	}

	/**
	 * Char Value for Field Searches
	 * 
	 */
	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		// Uses length 50, the same as the foreign key fields, not the 254 of the ad hoc value.
		this.searchCharacteristicValue = modifyVarCharString(
				"searchCharacteristicValue", value, 50);
	}

	/**
	 * Instance factory method. Use this method to create new instances.
	 */
	public ExceptionTypeCharacteristic newEntity() {
		// Casts the result of the base factory to the entity type.
		return (ExceptionTypeCharacteristic) abstractNewEntity();
	}
}
