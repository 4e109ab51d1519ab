package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Transfer object carrying an installEventCharacteristic's field values. It implements Versioned
 * so that the version travels with them.
 */
public class InstallEventCharacteristic_DTO extends AbstractDataTransferObject<InstallEventCharacteristic>
		implements Versioned {

	/* Instance variables */
	private long version;
	/**
	 * Every field starts as an empty string, not null, so a fresh DTO reads back "" for any value
	 * that was never set.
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
		return "installEventCharacteristic";
	}

	@Override
	public InstallEventCharacteristic_Id getId() {
		return (InstallEventCharacteristic_Id) getAbstractId();
	}

	/**
	 * This method returns the version held by this DTO.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * This method stores the version in this DTO.
	 * 
	 * @param newVersion
	 *            New version
	 */
	public void setVersion(long newVersion) {
		// InstallEventCharacteristic_Per.getDTO fills this from the entity, and
		// setAbstractDTOValues passes it back through touchVersion.
		version = newVersion;
	}

	/**
	 * Get the value of characteristicValue
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Set the value of characteristicValue to the specified parameter.
	 *
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValue(String value) {
		// Unlike every other setter here, this one stores the value unchanged and applies no
		// length limit.
		this.characteristicValue = value;
	}

	/**
	 * Get the value of adhocCharacteristicValue
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/**
	 * Set the value of adhocCharacteristicValue to the specified parameter.
	 *
	 * @param value
	 *            the value to set
	 */
	public void setAdhocCharacteristicValue(String value) {
		// Passes the field name and a maximum length to modifyVarCharString. The limit is 254 here
		// and 50 for the foreign key and search fields.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	/**
	 * Get the value of characteristicValueForeignKey1
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * Set the value of characteristicValueForeignKey1 to the specified parameter.
	 *
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	/**
	 * Get the value of characteristicValueFK2
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * Set the value of characteristicValueFK2 to the specified parameter.
	 *
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	/**
	 * Get the value of characteristicValueFK3
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/**
	 * Set the value of characteristicValueFK3 to the specified parameter.
	 *
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	/**
	 * Get the value of characteristicValueFk4
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/**
	 * Set the value of characteristicValueFk4 to the specified parameter.
	 *
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	/**
	 * Get the value of characteristicValueFK5
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * Set the value of characteristicValueFK5 to the specified parameter.
	 *
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	/**
	 * Get the value of searchCharacteristicValue
	 */
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	/**
	 * Set the value of searchCharacteristicValue to the specified parameter.
	 *
	 * @param value
	 *            the value to set
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	/** Create a new, empty entity of this type. */
	@Override
	public InstallEventCharacteristic newEntity() {
		// Returns a new entity of this type, cast from the framework's abstractNewEntity.
		return (InstallEventCharacteristic) abstractNewEntity();
	}
}
