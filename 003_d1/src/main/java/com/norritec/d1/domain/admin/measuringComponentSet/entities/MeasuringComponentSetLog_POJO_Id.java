/*
 * Holds the two-part key of a measuring component set log entry, made of the owning set and a
 * sequence number. Setting the owner through setMeasuringComponentSet also records the owner's id,
 * so the two stay in step, while setMeasuringComponentSetId changes only the id and leaves the
 * object reference as it was. The three name methods report the entity name and the key's property
 * names to the base composite-id class.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class MeasuringComponentSetLog_POJO_Id extends HibernatePOJOCompositeId {

	private MeasuringComponentSet_POJO _measuringComponentSet;

	private MeasuringComponentSet_POJO_Id _measuringComponentSetId;

	private BigInteger _sequence;

	public MeasuringComponentSet_POJO getMeasuringComponentSet() {
		return this._measuringComponentSet;
	}

	/**
	 * A null owner clears the stored id as well, so no old owner id stays behind once the
	 * reference is gone.
	 */
	protected void setMeasuringComponentSet(MeasuringComponentSet_POJO aValue) {
		this._measuringComponentSet = aValue;
		if (aValue == null)
			this._measuringComponentSetId = null;
		else
			this._measuringComponentSetId = aValue.getId();
	}

	protected void setMeasuringComponentSetId(MeasuringComponentSet_POJO_Id anId) {
		this._measuringComponentSetId = anId;
	}
	public MeasuringComponentSet_POJO_Id getMeasuringComponentSetId() {
		return this._measuringComponentSetId;
	}

	public BigInteger getSequence() {
		return this._sequence;
	}

	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "measuringComponentSetLog";
	}

	public String[] getManyToOneProperties() {
		return new String[]{"measuringComponentSetId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}
}
