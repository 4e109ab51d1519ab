/*
 * Abstract base for the entity implementation, in which every getter, both setDTO overloads,
 * getDTO and getOwningLists throw UnsupportedOperationException. A subclass must override any of
 * these methods it needs to call. thisEntity gives code in the base class typed access to the
 * current object.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 *  This class is used to define the various properties on
* the  Measurement Cycle Schedule Characteristic business entity.
 */
@SuppressWarnings("unchecked")
public	abstract class MeasurementCycleScheduleCharacteristic_Gen 
		// base class
		extends AbstractBusinessEntity <MeasurementCycleScheduleCharacteristic>
				
{
	/**
	 * The cast succeeds only when the runtime object implements the entity interface.
	 */
	protected MeasurementCycleScheduleCharacteristic thisEntity() { return (MeasurementCycleScheduleCharacteristic) this; }

	
	public MeasurementCycleScheduleCharacteristic_Id getId()
	{
		// Throws rather than returning null, so a subclass without an override fails at the first
		// call instead of passing on an empty value.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
	}



    public java.lang.String getCharacteristicValue() 
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 

	}

    public java.lang.String getAdhocCharacteristicValue() 
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 

	}

    public java.lang.String getCharacteristicValueForeignKey1() 
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 

	}

    public java.lang.String getCharacteristicValueFK2() 
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 

	}

    public java.lang.String getCharacteristicValueFK3() 
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 

	}

    public java.lang.String getCharacteristicValueFk4() 
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 

	}

    public java.lang.String getCharacteristicValueFK5() 
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 

	}

    public java.lang.String getSearchCharacteristicValue() 
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 

	}








	/**
	 * Typed overload; the overload below takes the generic DataTransferObject, and both throw
	 * here.
	 */
	public void setDTO(MeasurementCycleScheduleCharacteristic_DTO lowestDTO) 
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public MeasurementCycleScheduleCharacteristic_DTO getDTO()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void setDTO(DataTransferObject<MeasurementCycleScheduleCharacteristic> dto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
	/**
	 * The lists that hold this entity as a child; like the other methods in this class, it throws
	 * unless overridden.
	 */
	public List<SimpleEntityList<MeasurementCycleScheduleCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }    

}
