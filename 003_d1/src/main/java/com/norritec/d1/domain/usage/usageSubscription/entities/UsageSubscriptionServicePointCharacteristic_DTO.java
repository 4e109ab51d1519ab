/*
 * Mutable transfer copy of a service-point characteristic row and the type returned by the
 * entity's getDTO; newEntity turns it back into an entity through the base class. String fields
 * start as empty strings and the version as zero. Every setter except setCharacteristicValue
 * passes its value through modifyVarCharString with the field name and a width equal to that
 * column's width in the entity metadata: 254 for the ad hoc value and 50 for the rest.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionServicePointCharacteristic_DTO extends AbstractDataTransferObject<UsageSubscriptionServicePointCharacteristic> implements Versioned {

	private long version;
	/**
	 * Empty-string defaults mean a new DTO returns empty text, not null, from every string getter
	 * until a setter is called.
	 */
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private String characteristicValueFK5 = "";
	private String searchCharacteristicValue = "";
	
	@Override
	public String entityName() {
		return "usageSubscriptionServicePointCharacteristic";
	}

	@Override
	public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_Id getId() {
		// Casts the key held by the base class; a key of any other type there would raise
		// ClassCastException.
		return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		// Stores the value as given, with no length handling, unlike the setters below.
		characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// Passes the field name and the limit 254, which is the width of ADHOC_CHAR_VAL in the
		// entity metadata; how longer input is handled is up to the base class helper.
		adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		// Limit 50 matches SRCH_CHAR_VAL in the entity metadata; the change handler refreshes this
		// value on the entity side.
		searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}

	@Override
	public UsageSubscriptionServicePointCharacteristic newEntity() {
		// Casts the entity created by the base class to this row's interface.
		return (UsageSubscriptionServicePointCharacteristic) abstractNewEntity();
	}

}
