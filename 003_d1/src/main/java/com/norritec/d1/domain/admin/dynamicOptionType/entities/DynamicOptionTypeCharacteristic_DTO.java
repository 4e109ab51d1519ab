package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Field values of a characteristic. Every string field starts as "" rather than null.
 */
@SuppressWarnings("serial")
public class DynamicOptionTypeCharacteristic_DTO
extends
AbstractDataTransferObject<DynamicOptionTypeCharacteristic> implements Versioned {
	public String entityName() {
		return "dynamicOptionTypeCharacteristic";
	}

	private long version;

	public DynamicOptionTypeCharacteristic_Id getId() {
		// Casts the stored id, so the id set on this DTO must be a
		// `DynamicOptionTypeCharacteristic_Id`.
		return (DynamicOptionTypeCharacteristic_Id)getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion( long newVersion ) {
		version = newVersion;
	}

	/**
	 * <b>Foreign Key Reference(s):</b> <ul><li>none</ul><p>
	 * <b>Discussion:</b> Key value for the characteristic.
	 */
	
	private String characteristicValue = "";
	/**
	 * DB Column name: CHAR_VAL
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	public void setCharacteristicValue(
		String value
	) {
		// Stored exactly as given. This setter does not call `modifyVarCharString`.
		this.characteristicValue = value;
	}
	
	/**
	 * <b>Foreign Key Reference(s):</b> <ul><li>none</ul><p>
	 * <b>Discussion:</b> Characteristic value in displayable format.
	 */
	
	private String adhocCharacteristicValue = "";
	/**
	 * DB Column name: ADHOC_CHAR_VAL
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}
	public void setAdhocCharacteristicValue(
		String value
	) {
		// The limit of 254 matches the length declared for ADHOC_CHAR_VAL in the entity metadata.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue",value, 254);
	}
	
	/**
	 * <b>Foreign Key Reference(s):</b> <ul><li>none</ul><p>
	 * <b>Discussion:</b> Foreign key 1 for the characteristic.
	 */
	
	private String characteristicValueForeignKey1 = "";
	/**
	 * DB Column name: CHAR_VAL_FK1
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}
	public void setCharacteristicValueForeignKey1(
		String value
	) {
		// The limit of 50 matches the CHAR_VAL_FK1 metadata length. The FK2 to FK5 and search
		// setters below use the same limit.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1",value, 50);
	}
	
	/**
	 * <b>Foreign Key Reference(s):</b> <ul><li>none</ul><p>
	 * <b>Discussion:</b> Foreign key 2 for the characteristic.
	 */
	
	private String characteristicValueFK2 = "";
	/**
	 * DB Column name: CHAR_VAL_FK2
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}
	public void setCharacteristicValueFK2(
		String value
	) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2",value, 50);
	}
	
	/**
	 * <b>Foreign Key Reference(s):</b> <ul><li>none</ul><p>
	 * <b>Discussion:</b> Foreign key 3 for the characteristic.
	 */
	
	private String characteristicValueFK3 = "";
	/**
	 * DB Column name: CHAR_VAL_FK3
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	public void setCharacteristicValueFK3(
		String value
	) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3",value, 50);
	}
	
	/**
	 * <b>Foreign Key Reference(s):</b> <ul><li>none</ul><p>
	 * <b>Discussion:</b> Foreign key 4 for the characteristic.
	 */
	
	private String characteristicValueFk4 = "";
	/**
	 * DB Column name: CHAR_VAL_FK4
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	public void setCharacteristicValueFk4(
		String value
	) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4",value, 50);
	}
	
	/**
	 * <b>Foreign Key Reference(s):</b> <ul><li>none</ul><p>
	 * <b>Discussion:</b> Foreign key 5 for the characteristic.
	 */
	
	private String characteristicValueFK5 = "";
	/**
	 * DB Column name: CHAR_VAL_FK5
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	public void setCharacteristicValueFK5(
		String value
	) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5",value, 50);
	}
	
	/**
	 * <b>Foreign Key Reference(s):</b> <ul><li>none</ul><p>
	 * <b>Discussion:</b> Search characteristic value.
	 */
	
	private String searchCharacteristicValue = "";
	/**
	 * DB Column name: SRCH_CHAR_VAL
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	public void setSearchCharacteristicValue(
		String value
	) {
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue",value, 50);
	}
	
	/**
	 * Builds an entity from this DTO's values, typed as the characteristic entity.
	 */
	public DynamicOptionTypeCharacteristic newEntity() {
		return (DynamicOptionTypeCharacteristic) abstractNewEntity();
	}


}
