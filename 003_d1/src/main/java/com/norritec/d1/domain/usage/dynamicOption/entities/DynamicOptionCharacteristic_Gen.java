/*
 * Base class for the characteristic entity in which every accessor, both setDTO overloads, getDTO
 * and getOwningLists throw UnsupportedOperationException. A working entity therefore needs a
 * subclass that overrides each of them. The class extends AbstractBusinessEntity but implements no
 * entity interface itself. Because thisEntity casts to DynamicOptionCharacteristic, that subclass
 * must also implement the interface.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated base class for the dynamic option characteristic entity; its
 * accessors are overridden by generated persistence code.
 */

public abstract class DynamicOptionCharacteristic_Gen extends AbstractBusinessEntity <DynamicOptionCharacteristic> {

	/**
	 * Casts this to the entity interface. A subclass that does not implement
	 * DynamicOptionCharacteristic gets ClassCastException here.
	 */
	protected DynamicOptionCharacteristic thisEntity(){
			return (DynamicOptionCharacteristic) this;
	}

	public DynamicOptionCharacteristic_Id getId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getSearchCharacteristicValue()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * One setDTO overload takes the concrete DTO type and the other takes any DataTransferObject
	 * of the entity. Both throw until they are overridden.
	 */
	public void setDTO(DynamicOptionCharacteristic_DTO lowestDto){
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DynamicOptionCharacteristic_DTO getDTO(){
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<DynamicOptionCharacteristic> dto){
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Throws like the other members until a subclass overrides it.
	 */
	public List<SimpleEntityList <DynamicOptionCharacteristic>> getOwningLists(){
			throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
