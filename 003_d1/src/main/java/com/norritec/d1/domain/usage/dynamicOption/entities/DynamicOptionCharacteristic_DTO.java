/*
 * Carries a characteristic's values, version and id as plain fields. String fields start as empty
 * strings and the version starts at zero, so an unset field reads as "" rather than null. Every
 * setter except the plain characteristic value goes through modifyVarCharString, with the property
 * name and the same limit as the entity metadata. newEntity returns the base class's
 * abstractNewEntity result, cast to the characteristic type.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data transfer object for a dynamic option characteristic.
 */

public class DynamicOptionCharacteristic_DTO extends AbstractDataTransferObject <DynamicOptionCharacteristic> implements Versioned {

	private long version;
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private String characteristicValueFK5 = "";
	private String searchCharacteristicValue = "";
	public String entityName(){
			return "dynamicOptionCharacteristic";
	}

	/**
	 * The id is held by the base class. This cast throws ClassCastException if it was set as
	 * anything other than a DynamicOptionCharacteristic_Id.
	 */
	public DynamicOptionCharacteristic_Id getId()
	{
			return (DynamicOptionCharacteristic_Id) getAbstractId();
	}

	public long getVersion()
	{
			return version;
	}

	public void setVersion(long newVersion)
	{
			version = newVersion;
	}

	public String getCharacteristicValue()
	{
		return characteristicValue;
	}
	/**
	 * Stored exactly as given, with no modifyVarCharString call, so a null argument stays null.
	 */
	public void setCharacteristicValue(String value)
	{
		this.characteristicValue = value;
	}
	public String getAdhocCharacteristicValue()
	{
		return adhocCharacteristicValue;
	}
	public void setAdhocCharacteristicValue(String value)
	{
		// Passes the property name and 254, the same number as the ad hoc column's metadata. The
		// field takes whatever modifyVarCharString returns.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}
	public String getCharacteristicValueForeignKey1()
	{
		return characteristicValueForeignKey1;
	}
	public void setCharacteristicValueForeignKey1(String value)
	{
		// Same pattern with 50, the number used for all five FK values and for the search value.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}
	public String getCharacteristicValueFK2()
	{
		return characteristicValueFK2;
	}
	public void setCharacteristicValueFK2(String value)
	{
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}
	public String getCharacteristicValueFK3()
	{
		return characteristicValueFK3;
	}
	public void setCharacteristicValueFK3(String value)
	{
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}
	public String getCharacteristicValueFk4()
	{
		return characteristicValueFk4;
	}
	public void setCharacteristicValueFk4(String value)
	{
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}
	public String getCharacteristicValueFK5()
	{
		return characteristicValueFK5;
	}
	public void setCharacteristicValueFK5(String value)
	{
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}
	public String getSearchCharacteristicValue()
	{
		return searchCharacteristicValue;
	}
	public void setSearchCharacteristicValue(String value)
	{
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
	}
	/**
	 * Casts the base class result, so the base must produce an object implementing
	 * DynamicOptionCharacteristic.
	 */
	public DynamicOptionCharacteristic newEntity(){
			return (DynamicOptionCharacteristic) abstractNewEntity();
	}
}
