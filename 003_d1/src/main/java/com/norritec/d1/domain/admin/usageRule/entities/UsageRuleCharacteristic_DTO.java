/*
 * Transfer object carrying a usage rule characteristic's values and version. Every string field
 * starts as an empty string rather than null. Most string setters pass the value through
 * modifyVarCharString with the field name and a length of 254 or 50, the same lengths declared for
 * those columns in UsageRuleCharacteristic.EntityProperties. The characteristic value setter
 * stores its argument as given.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageRuleCharacteristic_DTO extends
		AbstractDataTransferObject<UsageRuleCharacteristic> implements
		Versioned {

	@Override
	public String entityName() {
		return "usageRuleCharacteristic";
	}

	/**
	 * The key is kept by the base class and cast here to the composite id of usage rule,
	 * characteristic type and sequence, which prepareToAdd reads and may replace.
	 */
	public UsageRuleCharacteristic_Id getId() {
		return (UsageRuleCharacteristic_Id) getAbstractId();
	}

	/**
	 * The version backs the Versioned contract and starts at zero.
	 */
	private long version;

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Each value field defaults to an empty string, so a fresh DTO returns no nulls until a setter
	 * stores one.
	 */
	private String characteristicValue = "";

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	private String adhocCharacteristicValue = "";

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// Passes the field name and a limit of 254 to modifyVarCharString, matching
		// ADHOC_CHAR_VAL's declared length.
		adhocCharacteristicValue = modifyVarCharString(
				"adhocCharacteristicValue", value, 254);
	}

	private String characteristicValueForeignKey1 = "";

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// Each foreign key value part and the search value use a limit of 50, matching their
		// declared column lengths.
		characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	private String characteristicValueFK2 = "";

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	private String characteristicValueFK3 = "";

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	private String characteristicValueFk4 = "";

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	private String characteristicValueFK5 = "";

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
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
	public UsageRuleCharacteristic newEntity() {
		// The base class creates the entity, and it is cast to the usage rule characteristic type.
		return (UsageRuleCharacteristic) abstractNewEntity();
	}

}
