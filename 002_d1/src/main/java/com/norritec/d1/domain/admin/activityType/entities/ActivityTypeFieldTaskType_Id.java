/*
 * Composite key for an activity type field task type, made of an activity type reference, a device
 * condition lookup and a numeric sequence. A key is built from an entity, from an entity id for
 * deferred loading, or from a column map using ACTIVITY_TYPE_CD, SP_DVC_COND_FLG and SEQNO. toMap
 * writes the same three columns back. The setters are private, so
 * ActivityTypeFieldTaskType_CHandler replaces the whole key when it assigns a sequence.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.ServicePointDeviceConditionLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description
 * 			When an activity is created, if no Field Task Type is passed into the call 
 * 			then the system will create a FieldTask with the values defined by this extendable lookup.
 * @AutoImplement
 */
public class ActivityTypeFieldTaskType_Id
  extends EntityCompositeId<ActivityTypeFieldTaskType> {
	// =============================================================
	// === public and "protected" section
	/** A null instance. */
	public static final ActivityTypeFieldTaskType_Id NULL = new ActivityTypeFieldTaskType_Id(
		ActivityType_Id.NULL, 
		(ServicePointDeviceConditionLookup) LookupHelper.getLookupInstance(ServicePointDeviceConditionLookup.class, ""), 
		BigInteger.ZERO); 

	/**
	 * Constructor 
	 */
	public ActivityTypeFieldTaskType_Id(
		ActivityType activityType,
		ServicePointDeviceConditionLookup servicePointDeviceCondition,
		BigInteger sequence) {
		// map to class variables
		setActivityType(activityType);
		setServicePointDeviceCondition(servicePointDeviceCondition);
		setSequence(sequence);
	}

	/**
	 * Constructor to facilitate "lazy loading"
	 * 
	 */
	public ActivityTypeFieldTaskType_Id(
		ActivityType_Id activityTypeId,
		ServicePointDeviceConditionLookup servicePointDeviceCondition,
		BigInteger sequence) {
		// map to class variables
		setActivityTypeId(activityTypeId);
		setServicePointDeviceCondition(servicePointDeviceCondition);
		setSequence(sequence);
	}

	/**
	 * Map constructor for composite keys
	 */
	public ActivityTypeFieldTaskType_Id(Map<String, Object> valuePairs) {
		// The base class receives the whole map, and the fields are then filled from its three
		// known columns.
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("ACTIVITY_TYPE_CD", valuePairs
			.get("ACTIVITY_TYPE_CD"));
		setActivityTypeId(new ActivityType_Id(subMap));
		setServicePointDeviceCondition((Lookup) valuePairs.get("SP_DVC_COND_FLG"));
		// SEQNO is cast directly, so the map must hold a BigInteger or null there.
		setSequence((BigInteger) valuePairs.get("SEQNO"));
	}

	/**
	 * This no-argument form leaves every field null; because it is private, only this class can
	 * create such a key.
	 */
	private ActivityTypeFieldTaskType_Id() {
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_activityTypeId != null) {
			subMap = _activityTypeId.toMap();
		} else {
			// When no activity type id is set, the NULL id's map supplies the code, so
			// ACTIVITY_TYPE_CD is always present in the output.
			subMap = ActivityType_Id.NULL.toMap();
		}
		map.put("ACTIVITY_TYPE_CD", subMap.get("ACTIVITY_TYPE_CD"));
		map.put("SP_DVC_COND_FLG", _servicePointDeviceCondition);
		map.put("SEQNO", _sequence);
		return map;
	}

	public ActivityType getActivityType() {
		if (_activityType == null) {
			// The entity is loaded from the id on the first call and then cached; keys made by the
			// id constructor or the map constructor start without it.
			_activityType = (ActivityType) _activityTypeId.getEntity();
		}
		return _activityType;
	}

	private void setActivityType(ActivityType aValue) {
		_activityType = aValue;
		// Setting the entity also sets its id, which keeps the two fields consistent; null clears
		// both.
		if (aValue == null) {
			_activityTypeId = null;
		} else {
			_activityTypeId = aValue.getId();
		}
	}

	private void setActivityTypeId(ActivityType_Id anId) {
		_activityTypeId = anId;
	}

	public ActivityType_Id getActivityTypeId() {
		return _activityTypeId;
	}

	public ServicePointDeviceConditionLookup getServicePointDeviceCondition() {
		return _servicePointDeviceCondition;
	}

	private void setServicePointDeviceCondition(Lookup lookup) {
		// LookupHelper converts the given Lookup into a ServicePointDeviceConditionLookup, which
		// lets the map constructor pass any Lookup.
		_servicePointDeviceCondition = (ServicePointDeviceConditionLookup) LookupHelper.getLookupInstance(ServicePointDeviceConditionLookup.class,lookup);
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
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

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public java.util.List<String> getAllowedNullProperties() {
		List<String> props = new java.util.ArrayList<String>();
		return props;
	}

	public Class<ActivityTypeFieldTaskType> getEntityInterface() {
		return ActivityTypeFieldTaskType.class;
	}
	// =============================================================
	// === private section
	private transient ActivityType _activityType;

	/**
	 * Because _activityType above is transient, only this id survives serialization, and
	 * getActivityType reloads the entity from it.
	 */
	private ActivityType_Id _activityTypeId;

	private ServicePointDeviceConditionLookup _servicePointDeviceCondition;

	private BigInteger _sequence;

	/**
	 * Column names of the key, in order; they match the keys read by the map constructor and
	 * written by toMap.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("ACTIVITY_TYPE_CD");
		constructorFields.add("SP_DVC_COND_FLG");
		constructorFields.add("SEQNO");
	}

}
