/*
 * Plain holder for the same values as the entity: an id of its own POJO id type, eight strings and
 * a version. The setters store values exactly as given, without the length limits that the DTO
 * setters apply. The fields start as null rather than as empty strings.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

public class AttributeGroupDateBasedCharacteristic_POJO {	
	private AttributeGroupDateBasedCharacteristic_POJO_Id id;
	private java.lang.String characteristicValueForeignKey1;
	private java.lang.String characteristicValueFK2;
	private java.lang.String characteristicValueFK5;	
	private java.lang.String characteristicValue;
	private java.lang.String adhocCharacteristicValue;	
	private java.lang.String searchCharacteristicValue;
	private java.lang.String characteristicValueFK3;
	private java.lang.String characteristicValueFk4;
	/**
	 * Public, so it can be written directly as well as through setVersion; it starts at zero.
	 */
	public long version;

	public AttributeGroupDateBasedCharacteristic_POJO_Id getId() {
		return id;
	}

	/**
	 * Any value is accepted, including null, but toString needs a non-null id.
	 */
	public void setId(AttributeGroupDateBasedCharacteristic_POJO_Id newId) {
		this.id = newId;
	}

	public java.lang.String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		this.characteristicValueForeignKey1 = value;
	}


	public java.lang.String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(java.lang.String value) {
		this.characteristicValueFK2 = value;
	}

	public java.lang.String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(java.lang.String value) {
		this.characteristicValueFK5 = value;
	}

	public java.lang.String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(java.lang.String value) {
		this.characteristicValue = value;
	}
		
	public java.lang.String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(java.lang.String value) {
		this.adhocCharacteristicValue = value;
	}
	
	public java.lang.String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(java.lang.String value) {
		this.searchCharacteristicValue = value;
	}
		
	public java.lang.String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(java.lang.String value) {
		this.characteristicValueFK3 = value;
	}
	
	public java.lang.String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(java.lang.String value) {
		this.characteristicValueFk4 = value;
	}

	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	@Override
	public String toString() {
		// Throws NullPointerException when no id has been set, because it calls id.toString()
		// directly.
		return "Entity: " + id.toString();
	}
}
