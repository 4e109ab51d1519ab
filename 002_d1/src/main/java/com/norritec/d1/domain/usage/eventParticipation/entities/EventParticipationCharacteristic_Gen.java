package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated base class whose accessors all throw UnsupportedOperationException. The persistent
 * class _Per overrides them, so calling them on a plain _Impl instance fails.
 */
public abstract class EventParticipationCharacteristic_Gen extends AbstractBusinessEntity<EventParticipationCharacteristic> {

	protected EventParticipationCharacteristic thisEntity() {
		// The cast only succeeds for subclasses that also implement
		// EventParticipationCharacteristic, as _Per does.
		return (EventParticipationCharacteristic) this;
	}
	
	// Access Methods

	public EventParticipationCharacteristic_Id getId() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Overridden in _Per, which checks fresh state before returning the field. The same applies to
	 * each getter below.
	 */
	public String getCharacteristicValueFK2() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValueFK3() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValueFK5() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValue() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValueFk4() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getAdhocCharacteristicValue() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getSearchCharacteristicValue() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getCharacteristicValueForeignKey1() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	// Supertype methods.
	
	public void setDTO(EventParticipationCharacteristic_DTO lowestDto) {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Overridden in _Per to build a DTO from the current field values.
	 */
	public EventParticipationCharacteristic_DTO getDTO() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Overridden in _Per, which hands the DTO to setDTOEtc.
	 */
	public void setDTO(DataTransferObject<EventParticipationCharacteristic> dto) {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Overridden in _Per as a final method that returns the owner's characteristics list.
	 */
	public List<SimpleEntityList<EventParticipationCharacteristic>> getOwningLists() {
		// This method should be overridden by generated persistence code.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
}
