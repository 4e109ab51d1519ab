/*
 * Base class for the participant entity in which every accessor, both setDTO overloads, getDTO and
 * getOwningLists throw UnsupportedOperationException. Only thisEntity does real work. Callers
 * reach working behaviour only through a subclass that overrides each of these methods.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;

public abstract class MeasuringComponentSetParticipant_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<MeasuringComponentSetParticipant> {
	/**
	 * Casts this to the entity interface type. The cast succeeds only when the concrete subclass
	 * implements MeasuringComponentSetParticipant.
	 */
	protected MeasuringComponentSetParticipant thisEntity() {
		return (MeasuringComponentSetParticipant) this;
	}
	public MeasuringComponentSetParticipant_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getIdValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public com.norritec.d1.api.lookup.InitiatedMCSetLookup getInitiatedMCSet() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public java.math.BigInteger getSequence() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Typed overload of setDTO that takes the concrete DTO class. It sits beside the generic
	 * overload below, and a subclass must override both.
	 */
	public void setDTO(MeasuringComponentSetParticipant_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	@Override
	public MeasuringComponentSetParticipant_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(DataTransferObject<MeasuringComponentSetParticipant> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * An override returns the lists this participant belongs to; this class keeps only the
	 * signature.
	 */
	public java.util.List<SimpleEntityList<MeasuringComponentSetParticipant>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
