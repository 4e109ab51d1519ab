/*
 * Composite key of an activity adjustment type, made of the parent activity type, the adjustment
 * type code and a sequence number. It can be built from an activity type entity, from an activity
 * type id, or from a map keyed by column name. toMap turns it back into such a map in the order of
 * constructorFields. The parent is held as an id, and its entity is loaded lazily and not
 * serialized.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityAdjustmentType_Id extends EntityCompositeId<ActivityAdjustmentType> {
	/**
	 * Sequence zero here is also the value the change handler treats as not yet assigned.
	 */
	public static final ActivityAdjustmentType_Id NULL = new ActivityAdjustmentType_Id(ActivityType_Id.NULL,"",BigInteger.ZERO);
	
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("ACTIVITY_TYPE_CD");
		constructorFields.add("D1_ADJ_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Transient, so after deserialization it is null and getActivityType reloads it from
	 * _activityTypeId.
	 */
	private transient ActivityType _activityType;
	private com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id _activityTypeId;
	private java.lang.String _adjustmentType;
	private java.math.BigInteger _sequence;

	public ActivityAdjustmentType_Id (ActivityType activityType, java.lang.String adjustmentType,
			java.math.BigInteger sequence) {
		this.setActivityType(activityType);
		this.setAdjustmentType(adjustmentType);
		this.setSequence(sequence);
	}

	public ActivityAdjustmentType_Id (
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id activityTypeId, java.lang.String adjustmentType,
		java.math.BigInteger sequence) {
		this.setActivityTypeId(activityTypeId);
		this.setAdjustmentType(adjustmentType);
		this.setSequence(sequence);
	}
	
	public ActivityAdjustmentType_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// The activity type id is rebuilt from a map holding only ACTIVITY_TYPE_CD. The cast for
		// SEQ_NUM throws ClassCastException if the map holds any other number type.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("ACTIVITY_TYPE_CD", valuePairs.get("ACTIVITY_TYPE_CD"));
		this.setActivityTypeId(new ActivityType_Id(subMap));
		this.setAdjustmentType((String) valuePairs.get("D1_ADJ_TYPE_CD"));
		this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private ActivityAdjustmentType_Id () {}

	public Map<String,Object> toMap(){
		Map<String,Object> map = new LinkedHashMap<String,Object>();
		Map<String,Object> subMap;
		if (_activityTypeId!=null){
			subMap = _activityTypeId.toMap();
		} else {
			// A missing parent id is written as the code taken from ActivityType_Id.NULL, so the
			// map always has all three keys.
			subMap = ActivityType_Id.NULL.toMap();
		}
		map.put("ACTIVITY_TYPE_CD", subMap.get("ACTIVITY_TYPE_CD"));
		map.put("D1_ADJ_TYPE_CD", _adjustmentType);
		map.put("SEQ_NUM", _sequence);
		return map;
	}
	
	public ActivityType getActivityType () {
		// Loads the entity from the id on first use and caches it; the id must be non-null at that
		// point.
		if (_activityType == null) {
			_activityType = (ActivityType) _activityTypeId.getEntity();
		}

		return _activityType;
	}

	private void setActivityType (ActivityType aValue) {
		_activityType = aValue;

		if (aValue == null) {
			_activityTypeId = null;
		} else {
			_activityTypeId = aValue.getId();
		}
	}

	private void setActivityTypeId (
		com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id anId) {
		_activityTypeId = anId;
	}

	public com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id getActivityTypeId () {
		return _activityTypeId;
	}

	public java.lang.String getAdjustmentType () {
		return _adjustmentType;
	}

	private void setAdjustmentType (java.lang.String value) {
		// Formats the code against its 30-character limit and then upper-cases it, so 'adj1' is
		// stored as 'ADJ1'.
		_adjustmentType = validateAndFormatStringComponent(
				"D1_ADJ_TYPE_CD                ", value, 30, true);
		_adjustmentType = _adjustmentType == null ? null : _adjustmentType
				.toUpperCase();
	}

	public java.math.BigInteger getSequence () {
		return _sequence;
	}

	private void setSequence (java.math.BigInteger value) {
		// The value is stored unchecked; the change handler replaces a null or zero sequence only
		// on add.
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

	protected Collection<String> getConstructorFields () {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties () {
		// Builds a fresh empty list on each call, so no key part is listed as allowed to be null.
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<ActivityAdjustmentType> getEntityInterface () {
		return ActivityAdjustmentType.class;
	}
}
