/*
 * Persisted-form key for a log row, pairing the parent's POJO and its POJO id with a sequence
 * number. The setters are protected, so only this class, subclasses and the package can change key
 * parts. Setting the parent object also updates the cached parent id, while setAggregationGroupId
 * replaces only the id and leaves the parent object as it was.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Composite key of a aggregation group log: the owning set's id plus a sequence number.
 */
public class AggregationGroupLog_POJO_Id extends HibernatePOJOCompositeId {

	private AggregationGroup_POJO _aggregationGroup;

	private AggregationGroup_POJO_Id _aggregationGroupId;

	private BigInteger _sequence;

	public AggregationGroup_POJO getAggregationGroup() {
		return this._aggregationGroup;
	}

	/**
	 * Keeps the cached parent id in step with the parent object, so a null parent also clears the
	 * id.
	 */
	protected void setAggregationGroup(AggregationGroup_POJO aValue) {
		this._aggregationGroup = aValue;
		if (aValue == null)
			this._aggregationGroupId = null;
		else
			this._aggregationGroupId = aValue.getId();
	}

	protected void setAggregationGroupId(AggregationGroup_POJO_Id anId) {
		this._aggregationGroupId = anId;
	}
	public AggregationGroup_POJO_Id getAggregationGroupId() {
		return this._aggregationGroupId;
	}

	public BigInteger getSequence() {
		return this._sequence;
	}

	/**
	 * A null sequence is stored as is.
	 */
	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "aggregationGroupLog";
	}

	/**
	 * The parent part of the key is exposed as a reference property and the sequence as a plain
	 * value.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"aggregationGroupId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}
}
