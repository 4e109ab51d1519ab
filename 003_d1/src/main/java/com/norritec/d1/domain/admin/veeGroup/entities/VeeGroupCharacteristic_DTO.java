/*
 * Carries the stored state of one vee group characteristic: its composite id, a version, and the
 * characteristic value fields. All string fields start as empty strings, not null. Each setter
 * except the one for the characteristic value passes the new value through modifyVarCharString
 * with the field name and a length limit. The limit is 254 for the adhoc value and 50 for the
 * foreign key and search values. The id and a new entity are both obtained from the abstract base
 * and cast to this entity's types.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class VeeGroupCharacteristic_DTO extends
		AbstractDataTransferObject<VeeGroupCharacteristic> implements
		Versioned  {
	
	
	/**
	 * Read and written through the Versioned interface, so it changes with each stored update of
	 * the record.
	 */
	private long version;
	/**
	 * Defaults to an empty string so getters return "" rather than null before any setter is
	 * called.
	 */
	private String characteristicValue = ""; //$NON-NLS-1$
	private String adhocCharacteristicValue = ""; //$NON-NLS-1$
	private String characteristicValueForeignKey1 = ""; //$NON-NLS-1$
	private String characteristicValueFK2 = ""; //$NON-NLS-1$
	private String characteristicValueFK3 = ""; //$NON-NLS-1$
	private String characteristicValueFk4 = ""; //$NON-NLS-1$
	private String characteristicValueFK5 = ""; //$NON-NLS-1$
	private String searchCharacteristicValue = ""; //$NON-NLS-1$

	/**
	 * This name matches the one returned by VeeGroupCharacteristic_Id.getEntityName.
	 */
	public String entityName() {
		return "veeGroupCharacteristic"; //$NON-NLS-1$
	}

	/**
	 * The abstract id is cast, so it must have been set as a VeeGroupCharacteristic_Id.
	 */
	public VeeGroupCharacteristic_Id getId() {
		return (VeeGroupCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	/**
	 * The value is stored as given, with no field name or length passed to modifyVarCharString.
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// The field name and the limit of 254 are both handed to modifyVarCharString, which
		// decides what is stored.
		this.adhocCharacteristicValue = modifyVarCharString(
				"adhocCharacteristicValue", value, 254); //$NON-NLS-1$
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// Each of the five foreign key fields uses the same limit of 50, despite their mixed name
		// spellings.
		this.characteristicValueForeignKey1 = modifyVarCharString(
				"characteristicValueForeignKey1", value, 50); //$NON-NLS-1$
	}

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString(
				"characteristicValueFK2", value, 50); //$NON-NLS-1$
	}

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString(
				"characteristicValueFK3", value, 50); //$NON-NLS-1$
	}

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString(
				"characteristicValueFk4", value, 50); //$NON-NLS-1$
	}

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString(
				"characteristicValueFK5", value, 50); //$NON-NLS-1$
	}


	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		// The search value has a limit of 50, smaller than the adhoc value's 254.
		this.searchCharacteristicValue = modifyVarCharString(
				"searchCharacteristicValue", value, 50); //$NON-NLS-1$
	}


	/**
	 * The entity returned by the base class is cast to this entity's interface type.
	 */
	public VeeGroupCharacteristic newEntity() {
		return (VeeGroupCharacteristic) abstractNewEntity();
	}

}
