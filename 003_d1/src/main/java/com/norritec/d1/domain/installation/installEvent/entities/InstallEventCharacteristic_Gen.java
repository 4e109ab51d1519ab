/*
 * Defines the base class of the install-event characteristic entity chain, which extends
 * InstallEventCharacteristic_Impl and then InstallEventCharacteristic_Per. Every accessor, DTO
 * conversion and owning-list lookup here only throws UnsupportedOperationException, so the class
 * works only through a subclass that overrides them. InstallEventCharacteristic_Per does this,
 * reading values from its own fields after a freshness check. The one working member, thisEntity,
 * casts this instance to the entity interface for code in the base class.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class InstallEventCharacteristic_Gen extends AbstractBusinessEntity<InstallEventCharacteristic> {

	/**
	 * The cast succeeds only when the runtime subclass implements InstallEventCharacteristic, as
	 * InstallEventCharacteristic_Per does; otherwise it throws ClassCastException.
	 */
	protected InstallEventCharacteristic thisEntity() {
		return (InstallEventCharacteristic) this;
	}

	/*
	 * Accessor methods for entity fields
	 */
	public InstallEventCharacteristic_Id getId() {
		// Each accessor here throws until it is overridden; InstallEventCharacteristic_Per returns
		// its private id cast to InstallEventCharacteristic_Id.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The eight String getters that follow match the DTO fields, and the persistence subclass
	 * overrides each one to verify freshness before it returns its stored value.
	 */
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** This method should be overridden in the persistence class. */
	public void setDTO(InstallEventCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the specific DTO type, so callers need no cast; the subclass builds the DTO from its
	 * current field values and version.
	 */
	@Override
	public InstallEventCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * InstallEventCharacteristic_Per overrides this generic-typed overload and delegates it to
	 * setDTOEtc.
	 */
	public void setDTO(DataTransferObject<InstallEventCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** This method should be overridden in the persistence class. */
	public List<SimpleEntityList<InstallEventCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
