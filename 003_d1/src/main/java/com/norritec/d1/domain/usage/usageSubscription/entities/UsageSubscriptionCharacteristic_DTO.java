/*
 * Carries one usage subscription characteristic's values and version outside the entity. String
 * fields start empty rather than null. Every string setter except setCharacteristicValue passes
 * its value through modifyVarCharString with the field name and a length of 254 or 50, the same
 * lengths the EntityProperties metadata lists.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionCharacteristic_DTO extends
		AbstractDataTransferObject<UsageSubscriptionCharacteristic> implements
		Versioned {

	/**
	 * Returns the entity name used by the Framework for associating meta-data
	 * with the APIs interface class this DTO represents.
	 */
	public String entityName() {
		return "usageSubscriptionCharacteristic";
	}

	/**
	 * Covariant override of the base class's implementation of <code>getId</code>.
	 */
	@Override
	public UsageSubscriptionCharacteristic_Id getId() {
		// Casts the base class id so callers get the composite id type directly.
		return (UsageSubscriptionCharacteristic_Id) getAbstractId();
	}

	/**
	 * Implementation of the Versioned interface.
	 */
	private long version;

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Starts empty, so a DTO whose setter was never called yields an empty string, not null.
	 */
	private String characteristicValue = "";

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Plain assignment: unlike the other string setters, no modifyVarCharString call with a length
	 * is made.
	 */
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	private String adhocCharacteristicValue = "";

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// The name and limit go to the inherited modifyVarCharString; 254 matches the ad hoc
		// column length in the property metadata.
		adhocCharacteristicValue = modifyVarCharString(
				"adhocCharacteristicValue", value, 254);
	}

	private String characteristicValueForeignKey1 = "";

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// The foreign-key and search setters below make the same call with a limit of 50.
		characteristicValueForeignKey1 = modifyVarCharString(
				"characteristicValueForeignKey1", value, 50);
	}

	private String characteristicValueFK2 = "";

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = modifyVarCharString("characteristicValueFK2",
				value, 50);
	}

	private String characteristicValueFK3 = "";

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = modifyVarCharString("characteristicValueFK3",
				value, 50);
	}

	private String characteristicValueFk4 = "";

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = modifyVarCharString("characteristicValueFk4",
				value, 50);
	}

	private String characteristicValueFK5 = "";

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = modifyVarCharString("characteristicValueFK5",
				value, 50);
	}

	private String searchCharacteristicValue = "";

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = modifyVarCharString(
				"searchCharacteristicValue", value, 50);
	}

	@Override
	public UsageSubscriptionCharacteristic newEntity() {
		// Delegates to the base class's abstractNewEntity, returning the entity type without a
		// cast here.
		return abstractNewEntity();
	}

}
