/*
 * Carries the field values of a market contract type characteristic between callers and the
 * entity; the composite id is held by the base class and read through getId. Every string field
 * starts as an empty string, so getters return empty rather than null until a value is set. Most
 * setters pass the value through modifyVarCharString with the column length declared in the
 * entity's property metadata. newEntity asks the base class for an entity of this type.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketContractTypeCharacteristic_DTO extends AbstractDataTransferObject<MarketContractTypeCharacteristic> implements
	Versioned {

	/**
	 * Versioned counter; it stays at zero until setVersion is called.
	 */
	private long version;

	private String characteristicValueForeignKey1 = "";	
	private String characteristicValueFK2 = "";
	private String characteristicValueFK5 = "";
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String searchCharacteristicValue = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";

	public MarketContractTypeCharacteristic_DTO() {

		super();
	}

	public String entityName() {

		return "marketContractTypeCharacteristic";
	}

	public MarketContractTypeCharacteristic_Id getId() {

		// The base class stores the id untyped, so the cast assumes only a
		// MarketContractTypeCharacteristic_Id is ever set.
		return (MarketContractTypeCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {

		return version;
	}

	public void setVersion(long newVersion) {

		version = newVersion;
	}

	public String getCharacteristicValueForeignKey1() {

		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {

		// Passes the property name and the limit of 50 used for CHAR_VAL_FK1 in the entity's
		// metadata, so the DTO and the column agree.
		characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {

		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {

		characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK5() {

		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {

		characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}
	public String getCharacteristicValue() {

		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {

		characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {

		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {

		// 254 matches ADHOC_CHAR_VAL, which is wider than the 50 used by the other value columns.
		adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}
	public String getSearchCharacteristicValue() {

		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {

		searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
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

	public MarketContractTypeCharacteristic newEntity() {

		// Delegates to the base class and casts its result to this entity's interface.
		return (MarketContractTypeCharacteristic) abstractNewEntity();
	}

}
