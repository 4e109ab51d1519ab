/*
 * Abstract base for the characteristic entity in which every accessor, including both setDTO
 * overloads, getDTO and getOwningLists, throws UnsupportedOperationException. A concrete subclass
 * has to override each method that is called; thisEntity gives subclasses this object typed as the
 * entity interface.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class DeviceTypeServiceQuantityCharacteristic_Gen extends AbstractBusinessEntity<DeviceTypeServiceQuantityCharacteristic> {


/**
 * The cast succeeds only when the runtime class also implements
 * DeviceTypeServiceQuantityCharacteristic; otherwise it throws ClassCastException.
 */
protected DeviceTypeServiceQuantityCharacteristic thisEntity() {
	return (DeviceTypeServiceQuantityCharacteristic)this;
}

	/**
	 * Returns the composite key type; code that reaches the entity through this base class gets an
	 * exception until a subclass overrides it.
	 */
	public DeviceTypeServiceQuantityCharacteristic_Id getId(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getSearchCharacteristicValue(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Typed overload taking the DTO class itself; the overload below takes the generic
	 * DataTransferObject, so a subclass must override whichever one its callers use.
	 */
	public void setDTO(DeviceTypeServiceQuantityCharacteristic_DTO lowestDto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DeviceTypeServiceQuantityCharacteristic_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	public void setDTO(DataTransferObject<DeviceTypeServiceQuantityCharacteristic> dto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Part of the base entity contract; like the other methods here, it only throws.
	 */
	public List<SimpleEntityList<DeviceTypeServiceQuantityCharacteristic>> getOwningLists(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
