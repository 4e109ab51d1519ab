/*
 * Provides an abstract base for the bill cycle characteristic entity in which every accessor, both
 * DTO setters, getDTO and getOwningLists throw UnsupportedOperationException. A concrete subclass
 * therefore has to override each one before it is used, and only thisEntity does real work.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class BillCycleCharacteristic_Gen
	extends
		 AbstractBusinessEntity<BillCycleCharacteristic>
	{

	/**
	 * Casts this object to the entity interface; this class does not implement
	 * BillCycleCharacteristic, so the cast succeeds only in a subclass that does and otherwise
	 * throws ClassCastException.
	 */
	protected BillCycleCharacteristic thisEntity() {
		return (BillCycleCharacteristic)this;
	}

	public BillCycleCharacteristic_Id getId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");	
	}

	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");	
	}

	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");	
	}

	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");	
	}

	public String getCharacteristicValue() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");	
	}

	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");	
	}

	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");	
	}

	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");	
	}

	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");	
	}

	/**
	 * One overload takes the typed BillCycleCharacteristic_DTO and the other takes any
	 * DataTransferObject for this entity; neither delegates to the other, so each has to be
	 * overridden on its own.
	 */
	public void setDTO(BillCycleCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public BillCycleCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	public void setDTO(
		DataTransferObject<BillCycleCharacteristic> dto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Throws like the other methods here, so any code that asks which lists own this entity fails
	 * until a subclass supplies them.
	 */
	public List<SimpleEntityList<BillCycleCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");	
	}

}
