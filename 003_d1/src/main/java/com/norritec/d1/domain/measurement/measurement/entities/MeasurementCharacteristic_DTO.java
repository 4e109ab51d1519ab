/*
 * Mutable value holder for one measurement characteristic. It carries the row version, the value
 * columns and the last update time, while the base class holds the composite id. Strings start
 * empty rather than null and the last update time starts null. Most string setters route the new
 * value through modifyVarCharString with the property name and the column width from the table
 * above. newEntity and getId cast the base class results to the measurement characteristic types.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * ---------------------------------------------------------------------+\n
 * ----------+---------------------------------------------+-------+------+\n
 * Field Name| Column Name                                 |Type   |Length|\n
 * ----------+---------------------------------------------+-------+------+\n
 * sequence                 SEQ_NUM                           NUMBER               3\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValue CHAR_VAL                          VARCHAR2             16\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValueForeignKey1 CHAR_VAL_FK1                      VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValueFK2 CHAR_VAL_FK2                      VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValueFK3 CHAR_VAL_FK3                      VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValueFk4 CHAR_VAL_FK4                      VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValueFK5 CHAR_VAL_FK5                      VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * searchCharacteristicValue SRCH_CHAR_VAL                     VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * adhocCharacteristicValue ADHOC_CHAR_VAL                    VARCHAR2            254\n
 * ----------+---------------------------------------------+-------+------+\n
 * lastUpdateDateTime LAST_UPDATE_DTTM              TIMESTAMP            26\n
 * ----------+---------------------------------------------+-------+------+\n
 */
public class MeasurementCharacteristic_DTO extends AbstractDataTransferObject<MeasurementCharacteristic> implements Versioned {
	/**
	 * Version counter required by Versioned; it starts at 0 until set.
	 */
	private long version;
	/**
	 * String fields default to the empty string, so a new DTO reports empty values, not null.
	 */
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private String characteristicValueFK5 = "";
	private String searchCharacteristicValue = "";
	/**
	 * Stays null until set; the change handler sets it in both prepareToAdd and prepareToChange.
	 */
	private DateTime lastUpdateDateTime = null;

	@Override
	public String entityName() {
		return "measurementCharacteristic";
	}

	@Override
	public MeasurementCharacteristic_Id getId() {
		// The cast holds only if the base id is a MeasurementCharacteristic_Id, as prepareToAdd
		// supplies through setId.
		return (MeasurementCharacteristic_Id)getAbstractId();
	}

	@Override
	public long getVersion() {
		return this.version;
	}

	@Override
	public void setVersion(long aNewVersion) {
		this.version = aNewVersion;
	}

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	/**
	 * Stores the value as passed; unlike the other string setters below, it does not call
	 * modifyVarCharString.
	 */
	public void setCharacteristicValue(String aNewValue) {
		this.characteristicValue = aNewValue;
	}

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String aNewValue) {
		// Width 254 matches ADHOC_CHAR_VAL, wider than the 50 used by the foreign key and search
		// value setters.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue",aNewValue, 254);
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String aNewValue) {
		// Each foreign key setter passes its own property name, spelled exactly as in
		// EntityProperties, and the width 50 of its CHAR_VAL_FK column.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1",aNewValue, 50);
	}

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String aNewValue) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2",aNewValue, 50);
	}

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String aNewValue) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3",aNewValue, 50);
	}

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String aNewValue) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4",aNewValue, 50);
	}

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String aNewValue) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5",aNewValue, 50);
	}

	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String aNewValue) {
		// Also limited to 50, the SRCH_CHAR_VAL width; the change handler calls
		// CharacteristicHelper.updateSearchCharacteristicValue on every add or change.
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue",aNewValue, 50);
	}

	public DateTime getLastUpdateDateTime() {
		return this.lastUpdateDateTime;
	}

	/**
	 * Assigned directly with no width argument; in the change handler the value comes from
	 * DateTimeHelper.
	 */
	public void setLastUpdateDateTime(DateTime aNewValue) {
		this.lastUpdateDateTime = aNewValue;
	}

	@Override
	public MeasurementCharacteristic newEntity() {
		// The cast relies on abstractNewEntity returning an object that implements
		// MeasurementCharacteristic.
		return (MeasurementCharacteristic)abstractNewEntity();
	}
}
