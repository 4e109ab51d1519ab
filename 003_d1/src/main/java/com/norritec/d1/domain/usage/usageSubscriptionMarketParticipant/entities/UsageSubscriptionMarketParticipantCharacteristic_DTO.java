/*
 * Carries the column values of one market participant characteristic between the entity and
 * callers, together with its composite id and a version number. String fields start as empty
 * strings rather than null. Most setters pass the new value through modifyVarCharString with the
 * field name and the column's maximum length before storing it. newEntity and getId cast the base
 * class's untyped results to this entity's types.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * DTO for usageSubscriptionMarketParticipantCharacteristic.
 */
public class UsageSubscriptionMarketParticipantCharacteristic_DTO extends AbstractDataTransferObject<UsageSubscriptionMarketParticipantCharacteristic> implements Versioned {

	private long version;
	
	/**
	 * With these empty-string defaults, a getter on a fresh DTO returns "" rather than null.
	 */
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK5 = "";
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String searchCharacteristicValue = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	
	public String entityName() {return "usageSubscriptionMarketParticipantCharacteristic";}
	
	/**
	 * Casts the base class's id, so a non-null id of any other type throws ClassCastException.
	 */
	public UsageSubscriptionMarketParticipantCharacteristic_Id getId() {return (UsageSubscriptionMarketParticipantCharacteristic_Id) getAbstractId();}
	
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
		// The limits used here are 50 for the foreign-key and search columns and 254 for the ad
		// hoc value, the same lengths declared in the entity's property metadata.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}
	
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}
	
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}
	
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}
	
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	
	public void setCharacteristicValue(String value) {
		// Stores the value as given, without passing it through modifyVarCharString.
		this.characteristicValue = value;
	}
	
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}
	
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}
	
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}
	
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}
	
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}
	
	/**
	 * Creates the entity through the base class and casts it to the entity interface.
	 */
	public UsageSubscriptionMarketParticipantCharacteristic newEntity() {
		return (UsageSubscriptionMarketParticipantCharacteristic) abstractNewEntity();
	}
}
