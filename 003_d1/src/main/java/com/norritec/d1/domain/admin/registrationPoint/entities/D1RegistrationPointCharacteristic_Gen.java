/*
 * Abstract base class for the registration point characteristic entity. Every accessor, both
 * setDTO overloads, getDTO and getOwningLists throw UnsupportedOperationException, so an instance
 * is usable only through a subclass that overrides them, as _Per does by way of _Impl. thisEntity
 * is the one working method: it casts this to the entity interface. That cast succeeds only if the
 * concrete subclass implements D1RegistrationPointCharacteristic.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class D1RegistrationPointCharacteristic_Gen extends AbstractBusinessEntity<D1RegistrationPointCharacteristic> {
	
	@SuppressWarnings("unchecked")
	protected D1RegistrationPointCharacteristic thisEntity() {
		return (D1RegistrationPointCharacteristic) this;
	}
	
	
	/**
	 * The key combines registration point, characteristic type and effective date.
	 */
	public D1RegistrationPointCharacteristic_Id getId() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValueForeignKey1() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValueFK2() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValueFK5() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValue() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getAdhocCharacteristicValue() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getSearchCharacteristicValue() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValueFK3() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValueFk4() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * This overload is separate from setDTO(DataTransferObject). _Per overrides only that other
	 * overload, so this one still throws when called on a _Per instance.
	 */
	public void setDTO(D1RegistrationPointCharacteristic_DTO lowestDto) {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	@Override
	public D1RegistrationPointCharacteristic_DTO getDTO() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * _Per overrides this overload and hands it to the framework's setDTOEtc.
	 */
	public void setDTO(DataTransferObject<D1RegistrationPointCharacteristic> dto) {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * _Per overrides this as final and returns at most one list, the owning registration point's
	 * characteristics.
	 */
	public List<SimpleEntityList<D1RegistrationPointCharacteristic>> getOwningLists() {
		
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
}
