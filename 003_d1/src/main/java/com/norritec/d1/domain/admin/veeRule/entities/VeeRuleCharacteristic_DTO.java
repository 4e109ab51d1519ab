/*
 * Carries the field values of a VEE rule characteristic between the framework and the entity: an
 * id, a version counter and eight string fields. Each string field starts as an empty string.
 * Seven setters pass the value through modifyVarCharString with the field name and the column
 * length also declared in VeeRuleCharacteristic's property metadata (254 for the adhoc value, 50
 * for the others). setCharacteristicValue stores its argument as given.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class VeeRuleCharacteristic_DTO extends AbstractDataTransferObject<VeeRuleCharacteristic> implements Versioned
{
	/**
	 * Version counter that is read and written through the Versioned methods below.
	 */
	private long	version;

	public String entityName()
	{
		return "veeRuleCharacteristic";
	}

	@Override
	public VeeRuleCharacteristic_Id getId()
	{
		// The id held by the base class is cast here, so it must have been set as a
		// VeeRuleCharacteristic_Id.
		return (VeeRuleCharacteristic_Id) getAbstractId();
	}

	public long getVersion()
	{
		return this.version;
	}

	public void setVersion(long version)
	{
		this.version = version;
	}

	/**
	 * The empty-string defaults mean the getters of a fresh DTO return "" rather than null until a
	 * setter replaces the value.
	 */
	private String	characteristicValue				= "";

	private String	adhocCharacteristicValue		= "";

	private String	characteristicValueForeignKey1	= "";

	private String	characteristicValueFK2			= "";

	private String	characteristicValueFK3			= "";

	private String	characteristicValueFk4			= "";

	private String	characteristicValueFK5			= "";

	private String	searchCharacteristicValue		= "";

	public String getCharacteristicValue()
	{
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String newVal)
	{
		this.characteristicValue = newVal;
	}

	public String getAdhocCharacteristicValue()
	{
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String newVal)
	{
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", newVal, 254);
	}

	public String getCharacteristicValueForeignKey1()
	{
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String newVal)
	{
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", newVal, 50);
	}

	public String getCharacteristicValueFK2()
	{
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String newVal)
	{
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", newVal, 50);
	}

	public String getCharacteristicValueFK3()
	{
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String newVal)
	{
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", newVal, 50);
	}

	public String getCharacteristicValueFk4()
	{
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String newVal)
	{
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", newVal, 50);
	}

	public String getCharacteristicValueFK5()
	{
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String newVal)
	{
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", newVal, 50);
	}

	public String getSearchCharacteristicValue()
	{
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String newVal)
	{
		this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", newVal, 50);
	}

	@Override
	public VeeRuleCharacteristic newEntity()
	{
		// Builds the entity through the base class's abstractNewEntity and narrows it to
		// VeeRuleCharacteristic.
		return ((VeeRuleCharacteristic) abstractNewEntity());
	}
}
