/*
 * Abstract base for the entity class, in which every accessor, both DTO setters and the owning
 * list lookup throw UnsupportedOperationException. A concrete class must override a method before
 * that method can be called. thisEntity casts the object to the entity interface.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ConsumptionExtractTypeCharacteristic_Gen extends AbstractBusinessEntity<ConsumptionExtractTypeCharacteristic>{

	/**
	 * The cast succeeds only for subclasses that also implement
	 * ConsumptionExtractTypeCharacteristic; this class does not implement it itself.
	 */
	protected ConsumptionExtractTypeCharacteristic thisEntity(){
		return (ConsumptionExtractTypeCharacteristic)this;
	}
	/**
	 * Each accessor below fails at run time until it is overridden, so a call on an instance of a
	 * subclass that adds nothing throws at once.
	 */
	public ConsumptionExtractTypeCharacteristic_Id getId(){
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
	 * There are two setDTO overloads, one taking the concrete DTO type and one the generic
	 * DataTransferObject; both throw here.
	 */
	public void setDTO(ConsumptionExtractTypeCharacteristic_DTO lowestDto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public ConsumptionExtractTypeCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(DataTransferObject<ConsumptionExtractTypeCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * The lists that own this entity behave the same way: the lookup throws until it is
	 * overridden.
	 */
	public List<SimpleEntityList<ConsumptionExtractTypeCharacteristic>> getOwningLists(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
