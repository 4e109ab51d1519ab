/*
 * Abstract entity base for a vee group characteristic. Every id, value, DTO and owning-list
 * accessor throws UnsupportedOperationException, and its message says the method must be
 * overridden. Only thisEntity does real work: it returns this object, cast to the entity
 * interface.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class VeeGroupCharacteristic_Gen extends AbstractBusinessEntity<VeeGroupCharacteristic> {


	/**
	 * The cast succeeds only when the concrete subclass also implements VeeGroupCharacteristic.
	 */
	protected VeeGroupCharacteristic thisEntity() {
		return (VeeGroupCharacteristic) this;
	}


	/**
	 * Each getter from here to getSearchCharacteristicValue throws instead of reading state; a
	 * subclass has to supply the body before it is called.
	 */
	public VeeGroupCharacteristic_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}


	
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}
	
	
	
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}
	
	
	
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}
	
	
	
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}
	
	
	
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}
	
	
	
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}
	
	
	
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}
	
	
	
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}
	
	
	
	/**
	 * One overload takes the concrete DTO class and the other takes the generic
	 * DataTransferObject; both throw here.
	 */
	public void setDTO(VeeGroupCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	public VeeGroupCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	public void setDTO(DataTransferObject<VeeGroupCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	/**
	 * Throws like the others; no list of owners is kept at this level.
	 */
	public List<SimpleEntityList<VeeGroupCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
