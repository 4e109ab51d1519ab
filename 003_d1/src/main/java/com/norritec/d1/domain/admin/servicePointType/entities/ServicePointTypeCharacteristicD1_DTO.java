/*
 * Transfer object for one service point type characteristic, holding the version and the eight
 * string values. String fields start as empty strings, not null. Most setters route through
 * modifyVarCharString with the column length from the entity metadata, while the id and entity
 * creation come from the abstract base.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ServicePointTypeCharacteristicD1_DTO extends AbstractDataTransferObject<ServicePointTypeCharacteristicD1>  implements Versioned {

	/**
	 * The version counter exposed through Versioned.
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

	public ServicePointTypeCharacteristicD1_DTO() {
	}

	public String entityName() {
		return "servicePointTypeCharacteristicD1";
	}
	
	/**
	 * Narrows the base class's abstract id to this entity's composite id type.
	 */
	public ServicePointTypeCharacteristicD1_Id getId(){
		return (ServicePointTypeCharacteristicD1_Id) getAbstractId();
	}
	
	public long getVersion() {
		return this.version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	/**
	 * Sets the value for "characteristicValue"
	 */
	public void setCharacteristicValue(String value) {
		// Stores the value as given. This setter does not pass through modifyVarCharString with a
		// length, as the other setters do.
		this.characteristicValue = value;
	}
	
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}
	/**
	 * Sets the value for "adhocCharacteristicValue"
	 */
	public void setAdhocCharacteristicValue(String value) {
		// Delegates to modifyVarCharString with the field name and a maximum of 254. That limit
		// matches the column metadata for this value.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}
	
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}
	/**
	 * Sets the value for "characteristicValueForeignKey1"
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		// Uses the same helper as the other key setters, with a limit of 50, which is the metadata
		// length for each of the five key columns.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}
	
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}
	/**
	 * Sets the value for "characteristicValueFK2"
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}
	
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	/**
	 * Sets the value for "characteristicValueFK3"
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}
	
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	/**
	 * Sets the value for "characteristicValueFk4"
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}
	
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	/**
	 * Sets the value for "characteristicValueFK5"
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}
	
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	/**
	 * Sets the value for "searchCharacteristicValue"
	 */
	public void setSearchCharacteristicValue(String value) {
		// Same 50-character limit as the key values, matching the search column metadata.
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	/**
	 * Returns a new instance of the entity.
	 */
	public ServicePointTypeCharacteristicD1 newEntity() {
		// Casts the base class's result to the entity interface. The cast succeeds only when the
		// base creates an instance of that interface.
		return (ServicePointTypeCharacteristicD1) abstractNewEntity();
	}


}
