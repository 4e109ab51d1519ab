/*
 * Base class for the device configuration type characteristic entity that declares its accessors
 * but implements only thisEntity; every other method here throws UnsupportedOperationException. A
 * concrete subclass has to override a method before it can be called, and the persistence class
 * further down the chain through _Impl overrides most of them.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class DeviceConfigurationTypeCharacteristic_Gen extends AbstractBusinessEntity<DeviceConfigurationTypeCharacteristic>{


	/**
	 * Casts this to the entity interface type; the cast succeeds only in subclasses that also
	 * implement DeviceConfigurationTypeCharacteristic, as the persistence class does, and
	 * otherwise throws ClassCastException.
	 */
	protected DeviceConfigurationTypeCharacteristic thisEntity(){
		return (DeviceConfigurationTypeCharacteristic)this;
	}
	
	public DeviceConfigurationTypeCharacteristic_Id getId(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
		}
	
	public java.lang.String getCharacteristicValue(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public java.lang.String getAdhocCharacteristicValue(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public java.lang.String getCharacteristicValueForeignKey1(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public java.lang.String getCharacteristicValueFK2(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public java.lang.String getCharacteristicValueFK3(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public java.lang.String getCharacteristicValueFk4(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public java.lang.String getCharacteristicValueFK5(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public java.lang.String getSearchCharacteristicValue(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Overload taking the concrete DTO type; Java picks an overload by the argument's static type,
	 * so a call with a DeviceConfigurationTypeCharacteristic_DTO variable lands here rather than
	 * on the DataTransferObject overload below.
	 */
	public void setDTO(DeviceConfigurationTypeCharacteristic_DTO lowestDto){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	@Override
	public DeviceConfigurationTypeCharacteristic_DTO getDTO(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void setDTO(DataTransferObject<DeviceConfigurationTypeCharacteristic> dto){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Meant to return the entity lists that contain this characteristic; the persistence class
	 * returns its configuration type's characteristics list.
	 */
	public List<SimpleEntityList<DeviceConfigurationTypeCharacteristic>> getOwningLists(){
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
}
