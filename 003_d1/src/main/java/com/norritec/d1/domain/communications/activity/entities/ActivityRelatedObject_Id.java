/*
 * Composite key of an activity related object, made of an activity id, a maintenance object id and
 * a related-object type lookup. It can be built from the two entities, from their ids, or from a
 * map keyed by the columns D1_ACTIVITY_ID, MAINT_OBJ_CD and ACTIVITY_REL_OBJ_TYPE_FLG, and toMap
 * writes those same three keys back in that order. The entities are loaded lazily from the ids and
 * cached in transient fields. The type passes through LookupHelper on every path that sets it.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityRelatedObject_Id extends EntityCompositeId<ActivityRelatedObject> {



	/**
	 * Shared null key built from the parts' NULL ids; the Per class passes it to
	 * privateSetAbstractDTOValuesMiddle.
	 */
	public static final ActivityRelatedObject_Id NULL = new ActivityRelatedObject_Id(Activity_Id.NULL, MaintenanceObject_Id.NULL, (ActivityRelatedObjectTypeLookup) LookupHelper.getLookupInstance(ActivityRelatedObjectTypeLookup.class, ""));

	/**
	 * Static and shared by all instances; its order matches the keys that toMap writes, and
	 * getConstructorFields returns it to the base class.
	 */
	private static Collection<String> constructorFields = new ArrayList();

	static {
		constructorFields.add( "D1_ACTIVITY_ID"); 
		constructorFields.add( "MAINT_OBJ_CD"); 
		constructorFields.add( "ACTIVITY_REL_OBJ_TYPE_FLG"); 
	}

	/**
	 * Transient cache of the entity; after deserialization it is null again, and getActivity
	 * reloads it from _activityId.
	 */
	private transient Activity _activity;

	private Activity_Id _activityId;

	private transient MaintenanceObject _maintenanceObject;

	private MaintenanceObject_Id _maintenanceObjectId; 

	private ActivityRelatedObjectTypeLookup _activityRelatedObjectType;

	/**
	 * Each part id is taken from its entity, and a null entity leaves that part id null.
	 */
	public ActivityRelatedObject_Id(Activity activity, MaintenanceObject maintenanceObject, ActivityRelatedObjectTypeLookup activityRelatedObjectType) {

		setActivity(activity);
		setMaintenanceObject(maintenanceObject);
		setActivityRelatedObjectType(activityRelatedObjectType);

	}

	public ActivityRelatedObject_Id(Activity_Id activityId, MaintenanceObject_Id maintenanceObjectId, ActivityRelatedObjectTypeLookup activityRelatedObjectType) {

		setActivityId(activityId);
		setMaintenanceObjectId(maintenanceObjectId);
		setActivityRelatedObjectType(activityRelatedObjectType);

	}

	public ActivityRelatedObject_Id (Map<String, Object> valuePairs) {

		// Each part id is built from a fresh one-entry map that holds only its own column, so
		// neither part sees the other's key.
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();

		subMap.put("D1_ACTIVITY_ID", valuePairs.get("D1_ACTIVITY_ID"));
		setActivityId(new Activity_Id(subMap));

		subMap = new HashMap<String, Object>();

		subMap.put("MAINT_OBJ_CD", valuePairs.get("MAINT_OBJ_CD"));
		setMaintenanceObjectId(new MaintenanceObject_Id(subMap));


		// The value is cast to Lookup, so a map entry of any other type throws ClassCastException;
		// setActivityRelatedObjectType then converts it.
		setActivityRelatedObjectType((Lookup) valuePairs.get("ACTIVITY_REL_OBJ_TYPE_FLG"));

	}

	private ActivityRelatedObject_Id() {}

	/**
	 * A null part id falls back to that part's NULL id map, so all three keys are always present;
	 * the LinkedHashMap keeps the column order.
	 */
	public java.util.Map<String, Object> toMap() {
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		if (_activityId != null) {
			subMap = _activityId.toMap();
		} else {
			subMap = Activity_Id.NULL.toMap();
		}
		map.put("D1_ACTIVITY_ID", subMap.get("D1_ACTIVITY_ID"));

		if (_maintenanceObjectId != null) {
			subMap = _maintenanceObjectId.toMap();
		} else {
			subMap = MaintenanceObject_Id.NULL.toMap();
		}
		map.put("MAINT_OBJ_CD", subMap.get("MAINT_OBJ_CD"));


		map.put("ACTIVITY_REL_OBJ_TYPE_FLG", _activityRelatedObjectType);

		return map;
	}

	/**
	 * Loads the entity on first use; this needs _activityId to be non-null whenever no entity is
	 * cached.
	 */
	public Activity getActivity() {
		if  (_activity == null) {
			_activity = (Activity) _activityId.getEntity();
		}
		return _activity;
	}

	/**
	 * Keeps the id in step with the entity so that toMap and getActivityId agree with it.
	 */
	private void setActivity(Activity aValue) {
		this._activity = aValue;
		if (aValue == null) {
			this._activityId = null;
		} else {
			this._activityId = aValue.getId();
		}

	}

	private void setActivityId(Activity_Id anId) {
		this._activityId = anId;
	}

	public Activity_Id getActivityId() {
		return _activityId;
	}

	/**
	 * Same lazy loading as getActivity, and it likewise needs a non-null _maintenanceObjectId.
	 */
	public MaintenanceObject getMaintenanceObject() {
		if  (_maintenanceObject == null) {
			_maintenanceObject = (MaintenanceObject) _maintenanceObjectId.getEntity();
		}
		return _maintenanceObject;
	}

	private void setMaintenanceObject(MaintenanceObject aValue) {
		this._maintenanceObject = aValue;
		if (aValue == null) {
			this._maintenanceObjectId = null;
		} else {
			this._maintenanceObjectId = aValue.getId();
		}

	}

	private void setMaintenanceObjectId(MaintenanceObject_Id anId) {
		this._maintenanceObjectId = anId;
	}

	public MaintenanceObject_Id getMaintenanceObjectId() {
		return _maintenanceObjectId;
	}


	public ActivityRelatedObjectTypeLookup getActivityRelatedObjectType() {
		return this._activityRelatedObjectType;
	}

	/**
	 * Accepts any Lookup and lets LookupHelper return the ActivityRelatedObjectTypeLookup instance
	 * for it; the cast depends on that result.
	 */
	private void setActivityRelatedObjectType(Lookup lookup) {
		this._activityRelatedObjectType = (ActivityRelatedObjectTypeLookup) LookupHelper.getLookupInstance(ActivityRelatedObjectTypeLookup.class, lookup); 
	}

	public String getEntityName() {
		return "activityRelatedObject";
	}

	/**
	 * These names match the getters getActivityId and getMaintenanceObjectId; the simple property
	 * matches getActivityRelatedObjectType.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "activityId", "maintenanceObjectId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "activityRelatedObjectType" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns an empty new list on each call, so none of the three key parts may be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<ActivityRelatedObject> getEntityInterface() {
		return ActivityRelatedObject.class;
	}

}
