/*
 * POJO form of the composite key. It holds the activity type both as a POJO object and as its id,
 * together with the condition lookup and sequence, and reports the same property names as
 * ActivityTypeFieldTaskType_Id.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class ActivityTypeFieldTaskType_POJO_Id extends HibernatePOJOCompositeId
 {

	private com.norritec.d1.domain.admin.activityType.entities.ActivityType_POJO _activityType;

	private ActivityType_POJO_Id _activityTypeId;

	private HibernatePOJOLookup _servicePointDeviceCondition;

	private java.math.BigInteger _sequence;

	/**
	 * Constructor
	 */
	public  ActivityTypeFieldTaskType_POJO_Id() {
	}

	/**
	 * Nothing is loaded lazily here, unlike ActivityTypeFieldTaskType_Id: this returns whatever
	 * activity type was last set.
	 */
	public ActivityType_POJO getActivityType() {
		return _activityType;
	}

	/**
	 * Setting the activity type also copies its id, and null clears both.
	 */
	protected void setActivityType(ActivityType_POJO aValue) {
		_activityType = aValue;
		if (aValue == null) {
			_activityTypeId = null;
		} else {
			_activityTypeId = aValue.getId();
		}
	}

	protected void setActivityTypeId(ActivityType_POJO_Id anId) {
		_activityTypeId = anId;
	}

	public ActivityType_POJO_Id getActivityTypeId() {
		return _activityTypeId;
	}

	public HibernatePOJOLookup getServicePointDeviceCondition() {
		return _servicePointDeviceCondition;
	}

	/**
	 * The lookup is stored as given, without the typed conversion that
	 * ActivityTypeFieldTaskType_Id applies.
	 */
	protected void setServicePointDeviceCondition(HibernatePOJOLookup lookup) {
		_servicePointDeviceCondition = lookup;
	}

	public java.math.BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(java.math.BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "activityTypeFieldTaskType";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "activityTypeId", };
	}

	public String[] getSimpleProperties() {
		return new String[] { "servicePointDeviceCondition", "sequence", };
	}

}
