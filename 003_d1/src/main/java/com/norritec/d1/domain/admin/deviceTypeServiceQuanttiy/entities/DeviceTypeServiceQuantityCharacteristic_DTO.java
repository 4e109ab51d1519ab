package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Carries this entity's values. All string fields start as empty strings, so getters return ""
 * until a setter has run.
 */
public class DeviceTypeServiceQuantityCharacteristic_DTO extends AbstractDataTransferObject<DeviceTypeServiceQuantityCharacteristic> implements Versioned { 

	/**
	 * Version number exposed through Versioned. It defaults to 0 until set.
	 */
	private long version;
	@Override
	public String entityName() {
		return "deviceTypeServiceQuantityCharacteristic";
	}
	@Override
	public DeviceTypeServiceQuantityCharacteristic_Id getId() {
		return (DeviceTypeServiceQuantityCharacteristic_Id)getAbstractId();
	}

    /**
     * Get the version for the current DTO.
     * 
     */
    
	public long getVersion() {
		return version;
	}
    /**
     * Set the version for the current DTO.
     * 
     */	
	public void setVersion(long newVersion) {
		version = newVersion;
	}


	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1= "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private String characteristicValueFK5 = "";
	private String searchCharacteristicValue = "";

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	/**
	 * The max length is same as the length that defined in db
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// The property name and the 254 limit must match the adhocCharacteristicValue metadata in
		// the entity interface.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	/**
	 * The max length is same as the length that defined in db
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// The 50 limit here and in the FK2 to FK5 and search setters must match the column lengths
		// declared in the entity interface. Each setter passes its own property name.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	/**
	 * The max length is same as the length that defined in db
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	/**
	 * The max length is same as the length that defined in db
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	/**
	 * The max length is same as the length that defined in db
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	/**
	 * The max length is same as the length that defined in db
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	/**
	 * The max length is same as the length that defined in db
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	@Override
	public DeviceTypeServiceQuantityCharacteristic newEntity() {
		// Creates the entity from this DTO's values and casts it to this entity's interface.
		return (DeviceTypeServiceQuantityCharacteristic)abstractNewEntity();
	}
}
