/*
 * Carries a bill cycle characteristic's column values, with the composite id held by the base
 * class and cast back to BillCycleCharacteristic_Id. The string fields start as empty strings.
 * Most setters pass the value through modifyVarCharString with the property name and the width
 * declared in BillCycleCharacteristic.EntityProperties. newEntity returns the base class's
 * abstractNewEntity result, cast to BillCycleCharacteristic.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class BillCycleCharacteristic_DTO extends
	AbstractDataTransferObject<BillCycleCharacteristic> implements Versioned {

		/**
		 * Starts at 0 until setVersion is called.
		 */
		private long version;
		/**
		 * Because of these empty-string defaults, an unset column reads as an empty string rather
		 * than null.
		 */
		private String characteristicValueForeignKey1 = "";
		private String characteristicValueFK2 = "";
		private String characteristicValueFK5 = "";
		private String characteristicValue = "";
		private String adhocCharacteristicValue = "";
		private String searchCharacteristicValue = "";
		private String characteristicValueFK3 = "";
		private String characteristicValueFk4 = "";

	public BillCycleCharacteristic_DTO() {
		super();
	}

	@Override
	public String entityName() {
		// Returns the same name as BillCycleCharacteristic.EntityProperties.getEntityName.
		return "billCycleCharacteristic";
	}

	@Override
	public BillCycleCharacteristic_Id getId() {
		return (BillCycleCharacteristic_Id) getAbstractId();
	}

	@Override
	public long getVersion() {
		return this.version;
	}

	@Override
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// Passes the property name and the width of 50 to modifyVarCharString; the FK2 to FK5 and
		// search setters follow the same pattern with the same width.
		this.characteristicValueForeignKey1 = this.modifyVarCharString("characteristicValueForeignKey1",value,50);
	}

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = this.modifyVarCharString("characteristicValueFK2",value,50);
	}

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = this.modifyVarCharString("characteristicValueFK5",value,50);
	}

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		// Stored unchanged with no width argument, unlike the other string setters, even though
		// the metadata declares this column 16 wide.
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// Uses 254, the ad hoc column's width, instead of the 50 used by the other limited
		// setters.
		this.adhocCharacteristicValue = this.modifyVarCharString("adhocCharacteristicValue",value,254);
	}

	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = this.modifyVarCharString("searchCharacteristicValue",value,50);
	}

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = this.modifyVarCharString("characteristicValueFK3",value,50);
	}

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = this.modifyVarCharString("characteristicValueFk4",value,50);
	}


	public BillCycleCharacteristic newEntity() {
		return (BillCycleCharacteristic) abstractNewEntity();
	}
}
