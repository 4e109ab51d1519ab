/*
 * Abstract base for the exception type characteristic entity in which the id, every field getter,
 * both DTO setters, the DTO getter and the owning-list lookup throw UnsupportedOperationException.
 * Only thisEntity does real work, returning this object cast to the entity type. A working entity
 * therefore depends on a subclass that overrides each of these methods, and the getters match the
 * DTO fields one for one.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ExceptionTypeCharacteristic_Gen extends
		AbstractBusinessEntity<ExceptionTypeCharacteristic> {

	/**
	 * Gives subclasses a typed reference to this object; the cast fails at run time if the object
	 * is not an ExceptionTypeCharacteristic.
	 */
	protected ExceptionTypeCharacteristic thisEntity() {
		return (ExceptionTypeCharacteristic) this;
	}

	/**
	 * Id attribute
	 * 
	 */
	public ExceptionTypeCharacteristic_Id getId() {
		// Each accessor in this class throws the same way, so none may be called on an object that
		// does not override it.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Characteristic Value
	 * 
	 */
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * ad-hoc Char Value
	 * 
	 */
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * CHAR_VAL_FK1
	 * 
	 */
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Char Val FK2
	 * 
	 */
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Char Val FK3
	 * 
	 */
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * CHAR_VAL_FK4
	 * 
	 */
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * CHAR_VAL_FK5
	 * 
	 */
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Char Value for Field Searches
	 * 
	 */
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads: this one takes the concrete DTO class, and the next takes
	 * any DataTransferObject for the entity. Both throw here.
	 */
	public void setDTO(ExceptionTypeCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public ExceptionTypeCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(
			DataTransferObject<ExceptionTypeCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Throws like the others unless a subclass supplies the lists that hold this entity.
	 */
	public List<SimpleEntityList<ExceptionTypeCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
