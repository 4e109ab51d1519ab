/*
 * Plain data holder for one characteristic row of a time-of-use map type: a composite key, the
 * characteristic value in several forms, and a version number. Each field has a getter and a
 * setter that read or replace it with no checks, so null is stored exactly as given. Nothing ties
 * the fields together, and the key must be set before toString is used.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

/**
 * This class contains the getters and setters for the object TimeOfUseMapTypeCharacteristic.
 * The persistent class for the 'D1_TOU_MAP_TYPE_CHAR' table.
 **/

public class TimeOfUseMapTypeCharacteristic_POJO {
	
	/**
	 * Composite key made of the owning map type, the characteristic type and a sequence number.
	 */
	private TimeOfUseMapTypeCharacteristic_POJO_Id id;
	/**
	 * The value columns are independent strings, and nothing here keeps them consistent with each
	 * other or with the key's characteristic type.
	 */
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;
	/**
	 * Public as well as exposed through getVersion and setVersion, so it can be changed without
	 * going through the setter.
	 */
	public long version;
	
	public TimeOfUseMapTypeCharacteristic_POJO_Id getId() {
		return id;
	}
	
	public void setId(TimeOfUseMapTypeCharacteristic_POJO_Id newId) {
		this.id = newId;
	}
	
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	
	public void setCharacteristicValue(String newCharacteristicValue) {
		this.characteristicValue = newCharacteristicValue;
	}
	
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}
	
	public void setAdhocCharacteristicValue(String newAdhocCharacteristicValue) {
		this.adhocCharacteristicValue = newAdhocCharacteristicValue;
	}
	
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}
	
	public void setCharacteristicValueForeignKey1(String newCharacteristicValueForeignKey1) {
		this.characteristicValueForeignKey1 = newCharacteristicValueForeignKey1;
	}
	
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}
	
	public void setCharacteristicValueFK2(String newCharacteristicValueFK2) {
		this.characteristicValueFK2 = newCharacteristicValueFK2;
	}
	
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	
	public void setCharacteristicValueFK3(String newCharacteristicValueFK3) {
		this.characteristicValueFK3 = newCharacteristicValueFK3;
	}
	
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	
	public void setCharacteristicValueFk4(String newCharacteristicValueFk4) {
		this.characteristicValueFk4 = newCharacteristicValueFk4;
	}
	
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	
	public void setCharacteristicValueFK5(String newCharacteristicValueFK5) {
		this.characteristicValueFK5 = newCharacteristicValueFK5;
	}
	
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	
	public void setSearchCharacteristicValue(String newSearchCharacteristicValue) {
		this.searchCharacteristicValue = newSearchCharacteristicValue;
	}
	
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// Describes the entity by its key only, and id must be non-null here or the call throws
		// NullPointerException.
		return "Entity: " + this.id.toString();
	}

}
