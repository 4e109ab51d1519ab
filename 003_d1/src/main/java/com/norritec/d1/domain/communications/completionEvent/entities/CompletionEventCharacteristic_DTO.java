/*
 * Carries one completion event characteristic's values between layers, together with a version
 * exposed through Versioned. String fields start as empty strings. The setters for the adhoc,
 * foreign-key and search values pass through modifyVarCharString with the property name and a
 * length limit, while characteristicValue is stored as given. getId and newEntity narrow the
 * base-class results to this entity's types.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class CompletionEventCharacteristic_DTO extends
		AbstractDataTransferObject<CompletionEventCharacteristic> implements
		Versioned {
	/**
	 * Read and written through getVersion and setVersion, the accessors the Versioned interface
	 * requires.
	 */
	private long version;

	/**
	 * Starts as an empty string, not null, so a getter called before any setter returns "".
	 */
	private String characteristicValue = ""; 

	private String adhocCharacteristicValue = ""; 

	private String characteristicValueForeignKey1 = ""; 

	private String characteristicValueFK2 = ""; 

	private String characteristicValueFK3 = ""; 

	private String characteristicValueFk4 = ""; 

	private String characteristicValueFK5 = ""; 

	private String searchCharacteristicValue = ""; 

	public String entityName() { 
		// Same name as the one returned by getEntityName in both id classes.
		return "completionEventCharacteristic"; 
	}

	public CompletionEventCharacteristic_Id getId() {
		// The stored id must be a CompletionEventCharacteristic_Id, or this cast throws
		// ClassCastException.
		return (CompletionEventCharacteristic_Id) getAbstractId(); 
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion; 
	}

	public String getCharacteristicValue() {
		return characteristicValue; 
	}

	public void setCharacteristicValue(String value) {
		// Unlike the other string setters, no property name or length limit is passed; the value
		// is stored unchanged.
		this.characteristicValue = value; 
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue; 
	}

	public void setAdhocCharacteristicValue(String value) {
		// Limit 254 is the widest in this class; the foreign-key values and the search value each
		// use 50.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254); 
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1; 
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50); 
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2; 
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50); 
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3; 
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50); 
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4; 
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50); 
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5; 
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50); 
	}

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue; 
	}

	public void setSearchCharacteristicValue(String value) {
		// The search value is limited to 50 even though the adhoc value may hold up to 254.
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50); 
	}

	public CompletionEventCharacteristic newEntity() {
		// The base-class result is cast to CompletionEventCharacteristic.
		return (CompletionEventCharacteristic) abstractNewEntity(); 
	}
}
