/*
 * Composite key of an activity identifier: the parent activity's id plus an identifier-type
 * lookup. It can be built from an Activity, from an Activity_Id, or from a map keyed by the column
 * names D1_ACTIVITY_ID and ACTIVITY_ID_TYPE_FLG. toMap turns it back into the same keys, and
 * getActivity resolves the parent lazily and caches it.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.ActivityIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityIdentifier_Id
		extends
			EntityCompositeId<ActivityIdentifier> {
	/**
	 * Shared null key built from Activity_Id.NULL and a lookup instance obtained through
	 * LookupHelper.
	 */
	public static final ActivityIdentifier_Id NULL = new ActivityIdentifier_Id(
			Activity_Id.NULL,
			(ActivityIdentifierTypeLookup) LookupHelper.getLookupInstance(
					ActivityIdentifierTypeLookup.class, ""));

	/**
	 * Column keys that the map constructor reads and toMap writes, returned by
	 * getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("D1_ACTIVITY_ID");
		constructorFields.add("ACTIVITY_ID_TYPE_FLG");
	}

	// Many-to-One Parents
	private Activity_Id _activityId;
	// Simple Properties
	private ActivityIdentifierTypeLookup _activityIdentifierType;
	/**
	 * Cached parent entity. Because it is transient it is not serialized and is resolved again
	 * from _activityId when needed.
	 */
	private transient Activity _activity;

	/**
	 * Stores the given activity and takes its id from it; a null activity leaves the activity id
	 * null.
	 */
	public ActivityIdentifier_Id(Activity activity,
			ActivityIdentifierTypeLookup activityIdentifierType) {
		this.setActivity(activity);
		this.setActivityIdentifierType(activityIdentifierType);

	}

	public ActivityIdentifier_Id(Activity_Id activityId,
			ActivityIdentifierTypeLookup activityIdentifierType) {
		this.setActivityId(activityId);
		this.setActivityIdentifierType(activityIdentifierType);
	}

	/**
	 * Activity_Id is built from a sub-map holding only the D1_ACTIVITY_ID entry, so other keys in
	 * valuePairs do not reach the parent id.
	 */
	public ActivityIdentifier_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap;
		subMap = new HashMap<String, Object>();
		subMap.put("D1_ACTIVITY_ID", valuePairs.get("D1_ACTIVITY_ID"));

		this.setActivityId(new Activity_Id(subMap));
		this.setActivityIdentifierType((Lookup) valuePairs
				.get("ACTIVITY_ID_TYPE_FLG"));
	}

	private ActivityIdentifier_Id() {

	}

	/**
	 * The LinkedHashMap keeps the activity key before the type key. With no activity id, the
	 * D1_ACTIVITY_ID entry is taken from Activity_Id.NULL instead.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		// Many-to-One Parents
		Map<String, Object> subMap;
		if (_activityId != null) {
			subMap = _activityId.toMap();
		} else {
			subMap = Activity_Id.NULL.toMap();
		}
		map.put("D1_ACTIVITY_ID", subMap.get("D1_ACTIVITY_ID"));
		// Simple Properties
		map.put("ACTIVITY_ID_TYPE_FLG", _activityIdentifierType);

		return map;
	}

	/**
	 * Resolves the parent through the stored id on the first call and caches it in the transient
	 * field.
	 */
	public Activity getActivity() {
		if (_activity == null) {
			_activity = (Activity) _activityId.getEntity();
		}
		return _activity;
	}

	private void setActivity(Activity aValue) {
		_activity = aValue;
		if (aValue == null) {
			_activityId = null;
		} else {
			_activityId = aValue.getId();
		}
	}

	private void setActivityId(Activity_Id anId) {
		_activityId = anId;
	}

	public Activity_Id getActivityId() {
		return _activityId;
	}

	public ActivityIdentifierTypeLookup getActivityIdentifierType() {
		return _activityIdentifierType;
	}

	/**
	 * Every type value, including the raw Lookup from the map constructor, is turned into an
	 * ActivityIdentifierTypeLookup through LookupHelper.
	 */
	private void setActivityIdentifierType(Lookup lookup) {
		_activityIdentifierType = (ActivityIdentifierTypeLookup) LookupHelper
				.getLookupInstance(ActivityIdentifierTypeLookup.class, lookup);
	}

	public String getEntityName() {
		return "activityIdentifier";
	}

	public String[] getManyToOneProperties() {
		return new String[]{"activityId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"activityIdentifierType"};
	}

	/**
	 * Returns a new empty list on each call.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<ActivityIdentifier> getEntityInterface() {
		return ActivityIdentifier.class;
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
}
