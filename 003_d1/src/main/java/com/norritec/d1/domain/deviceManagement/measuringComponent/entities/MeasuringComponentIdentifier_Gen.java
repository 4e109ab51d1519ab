/*
 * Abstract base for the MeasuringComponentIdentifier entity that binds AbstractBusinessEntity to
 * that type and supplies a typed self-reference. Every id, DTO and owning-list accessor here only
 * throws UnsupportedOperationException, so any of them called on an instance whose subclass does
 * not override it fails at runtime.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MeasuringComponentIdentifier_Gen extends AbstractBusinessEntity
	<MeasuringComponentIdentifier> {


   	/**
   	 * The cast succeeds only when the concrete subclass also implements
   	 * MeasuringComponentIdentifier; otherwise it throws ClassCastException.
   	 */
   	protected MeasuringComponentIdentifier thisEntity() {
		return (MeasuringComponentIdentifier) this;
	}
	
	 public MeasuringComponentIdentifier_Id getId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	
	 public String getIdValue() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	 public void setDTO(MeasuringComponentIdentifier_DTO lowestDto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}	
	
	 public MeasuringComponentIdentifier_DTO getDTO() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}	
	
	/**
	 * This generic overload is separate from the typed setDTO above, so a subclass must override
	 * both.
	 */
	public void setDTO(
   		DataTransferObject<MeasuringComponentIdentifier> dto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	public List<SimpleEntityList<MeasuringComponentIdentifier>> getOwningLists() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
}
