/*
 * Holds a mutable snapshot of one row's values, starting from FALSE, zero and empty strings so
 * unset fields are not null. Most string setters pass the value through modifyVarCharString with
 * the column width that the entity metadata also declares. newEntity turns the snapshot into an
 * entity through the base class, and getId casts the base class's abstract id to this entity's
 * composite key type.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

public class UsageSubscriptionTypeValidUSCharacteristic_DTO extends AbstractDataTransferObject<UsageSubscriptionTypeValidUSCharacteristic> implements Versioned {
	public String entityName() {
		return "usageSubscriptionTypeValidUSCharacteristic";
	}

	/**
	 * The cast throws ClassCastException if the stored id is of another key type.
	 */
	public UsageSubscriptionTypeValidUSCharacteristic_Id getId() {
		return (UsageSubscriptionTypeValidUSCharacteristic_Id) getAbstractId();
	}

	/**
	 * Starts at 0; only setVersion changes it.
	 */
	private long version;
	private Bool shouldUseAsDefault = Bool.FALSE;
	private Bool isRequired = Bool.FALSE;
	private BigInteger sortSequence = BigInteger.ZERO;
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFK5 = "";
	private String characteristicValue = "";
	private String characteristicValueFk4 = "";
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public Bool getShouldUseAsDefault() {
		return shouldUseAsDefault;
	}

	/**
	 * Stores the value as given, null included, with no check like the string setters use.
	 */
	public void setShouldUseAsDefault(Bool value) {
		shouldUseAsDefault = value;
	}

	public Bool getIsRequired() {
		return isRequired;
	}

	public void setIsRequired(Bool value) {
		isRequired = value;
	}

	public BigInteger getSortSequence() {
		return sortSequence;
	}

	public void setSortSequence(BigInteger value) {
		sortSequence = value;
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		// modifyVarCharString receives the property name and the 50-character width; handling of
		// longer input is left to the base class.
		this.characteristicValueFK2 = this.modifyVarCharString("characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = this.modifyVarCharString("characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = this.modifyVarCharString("characteristicValueFK5", value, 50);
	}

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = this.modifyVarCharString("characteristicValueFk4", value, 50);
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// Wider limit of 254, matching the adhoc column's metadata width.
		this.adhocCharacteristicValue = this.modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = this.modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	/**
	 * Delegates to the base class and casts the result to this entity's interface.
	 */
	public UsageSubscriptionTypeValidUSCharacteristic newEntity() {
		return (UsageSubscriptionTypeValidUSCharacteristic) this.abstractNewEntity();
	}

}
