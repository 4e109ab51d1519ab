/*
 * Abstract base for the time of use map template characteristic entity. Apart from thisEntity,
 * every method here throws UnsupportedOperationException. Each accessor, both setDTO overloads,
 * getDTO and getOwningLists therefore work only where a subclass overrides them.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class TimeOfUseMapTemplateCharacteristic_Gen
	extends AbstractBusinessEntity<TimeOfUseMapTemplateCharacteristic>
{
	protected TimeOfUseMapTemplateCharacteristic thisEntity() {
		// Casts this to the entity interface, assuming the runtime object also implements
		// TimeOfUseMapTemplateCharacteristic; otherwise a ClassCastException follows.
		return (TimeOfUseMapTemplateCharacteristic)this;
	}

	/**
	 * Returns the ID for this class. 
	 */
	public TimeOfUseMapTemplateCharacteristic_Id getId()
	{
		// Any call that reaches this base version fails at once rather than returning a null id.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the 'characteristicValue' property. 
	 */
	public String getCharacteristicValue()
	{
		// The eight string getters below all behave the same way in this class: each throws
		// instead of reading a value.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Returns the 'adhocCharacteristicValue' property. 
	 */
	public String getAdhocCharacteristicValue()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Returns the 'characteristicValueForeignKey1' property. 
	 */
	public String getCharacteristicValueForeignKey1()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Returns the 'characteristicValueFK2' property. 
	 */
	public String getCharacteristicValueFK2()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Returns the 'characteristicValueFK3' property. 
	 */
	public String getCharacteristicValueFK3()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Returns the 'characteristicValueFk4' property. 
	 */
	public String getCharacteristicValueFk4()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Returns the 'characteristicValueFK5' property. 
	 */
	public String getCharacteristicValueFK5()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Returns the 'searchCharacteristicValue' property. 
	 */
	public String getSearchCharacteristicValue()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * This overload takes the concrete DTO type and the one further down takes the generic
	 * DataTransferObject; Java picks between them by the static type of the argument.
	 */
	public void setDTO(TimeOfUseMapTemplateCharacteristic_DTO lowestDto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns a DataTransferObject object for this entity.
	 */
	public TimeOfUseMapTemplateCharacteristic_DTO getDTO()
	{
		// getDTO throws as well, so no DTO can be read from an instance that keeps this version.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<TimeOfUseMapTemplateCharacteristic> dto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<TimeOfUseMapTemplateCharacteristic>> getOwningLists()
	{
		// Throws like the rest, so callers get no list from this class.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
