/*
 * POJO counterpart of the participant key: the owning set as a POJO or its id, plus the sequence.
 * Setters are protected, so only subclasses or code in this package can fill it.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class MeasuringComponentSetParticipant_POJO_Id extends HibernatePOJOCompositeId{

private MeasuringComponentSet_POJO _measuringComponentSet;
	private MeasuringComponentSet_POJO_Id _measuringComponentSetId;
	private BigInteger _sequence;

	public MeasuringComponentSet_POJO getMeasuringComponentSet() {
		return _measuringComponentSet;
	}

	/**
	 * Setting the set POJO also sets its id, and null clears both.
	 */
	protected void setMeasuringComponentSet(MeasuringComponentSet_POJO aValue) {
		_measuringComponentSet = aValue;

		if (aValue == null) {
			_measuringComponentSetId = null;
		}
		else {
			_measuringComponentSetId = aValue.getId();
		}
	}
	
	

	/**
	 * Sets only the id and leaves any set POJO reference as it was.
	 */
	protected void setMeasuringComponentSetId(MeasuringComponentSet_POJO_Id anId) {
		_measuringComponentSetId = anId;
	}
	
	public MeasuringComponentSet_POJO_Id getMeasuringComponentSetId() {
		return _measuringComponentSetId;
	}
	
	
	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "measuringComponentSetParticipant";
	}

	/**
	 * Names the key's parts to match the getters, mirroring the non-POJO Id class.
	 */
	public String[] getManyToOneProperties() {
		String[] props = {"measuringComponentSetId"};

		return props;
	}

	public String[] getSimpleProperties() {
		String[] props = {"sequence"};

		return props;
	}
}
