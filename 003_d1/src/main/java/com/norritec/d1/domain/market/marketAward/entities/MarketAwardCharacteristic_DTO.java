/*
 * Carries the column values of one market award characteristic row, while the base class holds the
 * composite id. String fields start as empty strings, and most setters pass the value through
 * modifyVarCharString with the column's limit, matching the limits in the entity's property
 * metadata. getId and newEntity cast results from the base class to this entity's own types.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketAwardCharacteristic_DTO extends AbstractDataTransferObject<MarketAwardCharacteristic> implements Versioned {

	/**
	 * Row version, a primitive that starts at 0.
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

	public String entityName() {
		return "marketAwardCharacteristic";
	}
	
	@Override
	public MarketAwardCharacteristic_Id getId() {
		// The cast holds when the id set on this DTO is a MarketAwardCharacteristic_Id, as the
		// change handler's prepareToAdd sets it.
		return (MarketAwardCharacteristic_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// The limit 50 here, and in the other foreign key and search setters, matches the length
		// given for the same property in the entity metadata.
		characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}
	
	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}
	
	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}
	
	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}
	
	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// The ad hoc value allows up to 254, the widest limit in this class.
		adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}
	
	public String getSearchCharacteristicValue() {
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}
	
	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}
	
	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	@Override
	public MarketAwardCharacteristic newEntity() {
		// Casts the base class's new entity to this entity's interface.
		return (MarketAwardCharacteristic) abstractNewEntity();
	} 
	
}
