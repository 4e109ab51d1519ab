/*
 * Plain key holder that matches ActivityAdjustmentType_Id, built on the HibernatePOJOCompositeId
 * base. Its setters are protected, so only this package and subclasses can fill it. Setting the
 * activity type also copies that type's id, or clears the id when given null.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class ActivityAdjustmentType_POJO_Id
	extends
		HibernatePOJOCompositeId {
	private ActivityType_POJO _activityType;
	private ActivityType_POJO_Id _activityTypeId;
	private java.lang.String _adjustmentType;
	private BigInteger _sequence;

	public ActivityType_POJO getActivityType () {
		return _activityType;
	}

	protected void setActivityType (ActivityType_POJO aValue) {
		_activityType = aValue;

		if (aValue == null) {
			_activityTypeId = null;
		} else {
			_activityTypeId = aValue.getId();
		}
	}

	protected void setActivityTypeId (
		ActivityType_POJO_Id anId) {
		_activityTypeId = anId;
	}

	public ActivityType_POJO_Id getActivityTypeId () {
		return _activityTypeId;
	}

	public java.lang.String getAdjustmentType () {
		return _adjustmentType;
	}

	protected void setAdjustmentType (java.lang.String value) {
		// Applies the same 30-character formatting and upper-casing as the entity key, so both
		// forms hold the code in the same case.
		_adjustmentType = validateAndFormatStringComponent(
				"D1_ADJ_TYPE_CD                ", value, 30);
		_adjustmentType = _adjustmentType == null ? null : _adjustmentType
				.toUpperCase();
	}

	public BigInteger getSequence () {
		return _sequence;
	}

	protected void setSequence (BigInteger value) {
		_sequence = value;
	}

	public String getEntityName () {
		return "activityAdjustmentType";
	}

	public String[] getManyToOneProperties () {
		return new String[] {"activityTypeId"};
	}

	public String[] getSimpleProperties () {
		return new String[] {"adjustmentType", "sequence"};
	}
}
