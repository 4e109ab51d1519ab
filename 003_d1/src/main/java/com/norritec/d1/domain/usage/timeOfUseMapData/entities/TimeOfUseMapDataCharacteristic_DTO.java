/*
 * Holds the field values of one characteristic row for transfer: version, id and the eight value
 * columns, with newEntity building an entity from them. All value fields start as empty strings,
 * so getters return "" rather than null until set. The adhoc, foreign-key and search setters pass
 * their input through modifyVarCharString with the column lengths of 254 or 50 used in the entity
 * metadata.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class TimeOfUseMapDataCharacteristic_DTO extends AbstractDataTransferObject<TimeOfUseMapDataCharacteristic>
		implements  Versioned{

	public String entityName() {
		return "timeOfUseMapDataCharacteristic";
	}
	
	public TimeOfUseMapDataCharacteristic_DTO() { }
	
	/**
	 * Version for the Versioned contract, 0 until set.
	 */
	private long version;
	public long getVersion() { return version; }
	public void setVersion(long newVersion) { version = newVersion; }
	
		

	public TimeOfUseMapDataCharacteristic_Id getId() {
		// Casts the id stored by the base class; callers such as the change handler read the
		// parent, characteristic type and sequence from it.
		return (TimeOfUseMapDataCharacteristic_Id) getAbstractId();
	}

	private String characteristicValue = "";
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	
	/**
	 * Limited to 254, the longest of these columns; the other limited fields use 50.
	 */
	private String adhocCharacteristicValue = "";
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}
	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	
	private String characteristicValueForeignKey1 = "";
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}
	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	
	private String characteristicValueFK2 = "";
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	
	private String characteristicValueFK3 = "";
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	
	private String characteristicValueFk4 = "";
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	
	private String characteristicValueFK5 = "";
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	
	private String searchCharacteristicValue = "";
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	
	/**
	 * Delegates to the base class and casts the result to this entity type.
	 */
	public TimeOfUseMapDataCharacteristic newEntity() {
		return (TimeOfUseMapDataCharacteristic) abstractNewEntity();
	}
}
