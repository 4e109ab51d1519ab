package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * This identifies a facility log parameter entity
 */
public class FacilityLogParameter_POJO_Id extends HibernatePOJOCompositeId {

	/**
	 * Referenced parent object
	 */
	private FacilityLog_POJO _facilityLog;

	/**
	 * Hold onto the parent ID always
	 */
	private FacilityLog_POJO_Id _facilityLogId;

	/**
	 * Message parameter sequence
	 */
	private BigInteger _messageParameterSequence;

	/**
	 * Constructor for hibernate
	 */
	public FacilityLogParameter_POJO_Id() {
	}

	/**
	 * Accessor for property facilityLog
	 * 
	 * @return the current value
	 */
	public FacilityLog_POJO getFacilityLog() {
		return this._facilityLog;
	}

	/**
	 * Mutator for property facilityLog
	 * 
	 * @param aValue The new value for the property
	 */
	protected void setFacilityLog(FacilityLog_POJO aValue) {
		// Setting the parent also replaces the held parent ID. A null parent clears both, so the
		// two fields agree after this call.
		this._facilityLog = aValue;
		if (aValue == null) {
			this._facilityLogId = null;
		}
		else {
			this._facilityLogId = aValue.getId();
		}
	}

	/**
	 * Mutator for property facilityLogId
	 * 
	 * @param anId The new value for the property
	 */
	protected void setFacilityLogId(FacilityLog_POJO_Id anId) {
		// This sets only the parent ID. A parent object set earlier stays in place, so the two
		// fields can then refer to different logs.
		this._facilityLogId = anId;
	}

	/**
	 * Accessor for property facilityLogId
	 * 
	 * @return the current value
	 */
	public FacilityLog_POJO_Id getFacilityLogId() {
		return this._facilityLogId;
	}

	/**
	 * @return Returns the messageParameterSequence.
	 */
	public BigInteger getMessageParameterSequence() {
		return this._messageParameterSequence;
	}

	protected void setMessageParameterSequence(BigInteger value) {
		this._messageParameterSequence = value;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.base.api.datatypes.Id#getEntityName()
	 */
	public String getEntityName() {
		// Must stay equal to the name returned by FacilityLogParameter_Per.entityName.
		return "facilityLogParameter";
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.base.api.datatypes.CompositeId#getManyToOneProperties()
	 */
	public String[] getManyToOneProperties() {
		// The name must match the getter getFacilityLogId. The parent ID, not the parent object,
		// is the many-to-one part of this key.
		return new String[] { "facilityLogId" };
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.base.api.datatypes.CompositeId#getSimpleProperties()
	 */
	public String[] getSimpleProperties() {
		// The name must match getMessageParameterSequence. Together with the parent ID it forms
		// the key.
		return new String[] { "messageParameterSequence" };
	}
}
