/*
 * Gives the entity a base class in which every accessor, both setDTO overloads, getDTO and
 * getOwningLists throw UnsupportedOperationException. A concrete subclass must override them
 * before any of them can be called. thisEntity returns the instance typed as the entity interface.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

public abstract class AttributeGroupDateBasedCharacteristic_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<AttributeGroupDateBasedCharacteristic> {

	// Returns this instance typed as the entity interface.
	protected AttributeGroupDateBasedCharacteristic thisEntity() {
		// The class does not itself implement the interface, so this cast succeeds only when the
		// runtime subclass does; otherwise it throws ClassCastException.
		return (AttributeGroupDateBasedCharacteristic) this;
	}
	
	// The following methods are overridden by generated persistence code.
	public com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroupDateBasedCharacteristic_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.lang.String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Two overloads exist: this one takes the specific DTO type, and the one below takes the
	 * generic DataTransferObject.
	 */
	public void setDTO(AttributeGroupDateBasedCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Overrides the superclass method, and its return type also matches the getDTO declared on the
	 * entity interface.
	 */
	@Override
	public AttributeGroupDateBasedCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(com.norritec.base.api.DataTransferObject<AttributeGroupDateBasedCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Expected to return the lists that own this row, since the entity is declared as an owned
	 * child.
	 */
	public java.util.List<com.norritec.base.api.SimpleEntityList<AttributeGroupDateBasedCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
