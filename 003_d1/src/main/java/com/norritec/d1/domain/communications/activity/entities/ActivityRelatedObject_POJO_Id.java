/*
 * Hibernate-side composite key mirroring ActivityRelatedObject_Id, holding POJO entities, their
 * POJO ids and a raw HibernatePOJOLookup for the type. Setting an entity also derives its id
 * through getId and a cast, while setting an id alone leaves any entity already held unchanged. No
 * loading happens here: the entity getters return only what a setter stored. The entity name and
 * property names repeat those of ActivityRelatedObject_Id so that both keys describe the same
 * columns.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class ActivityRelatedObject_POJO_Id extends HibernatePOJOCompositeId {

	private Activity_POJO _activity;

	private Activity_POJO_Id _activityId; 

	private MaintenanceObject_POJO _maintenanceObject;

	private MaintenanceObject_POJO_Id _maintenanceObjectId; 

	private HibernatePOJOLookup _activityRelatedObjectType;

	public Activity_POJO getActivity() {
		return _activity;
	}

	protected void setActivity(Activity_POJO aValue) {
		this._activity = aValue;
		if (aValue == null) {
			this._activityId = null;
		} else {
			// The cast requires that Activity_POJO's getId return an Activity_POJO_Id.
			this._activityId = (Activity_POJO_Id) aValue.getId();
		}

	}

	/**
	 * Only the id changes; an entity set earlier keeps its old value, so the two can disagree.
	 */
	protected void setActivityId(Activity_POJO_Id anId) {
		this._activityId = anId;
	}

	public Activity_POJO_Id getActivityId() {
		return _activityId;
	}

	public MaintenanceObject_POJO getMaintenanceObject() {
		return _maintenanceObject;
	}

	protected void setMaintenanceObject(MaintenanceObject_POJO aValue) {
		this._maintenanceObject = aValue;
		if (aValue == null) {
			this._maintenanceObjectId = null;
		} else {
			this._maintenanceObjectId = (MaintenanceObject_POJO_Id) aValue.getId();
		}

	}

	protected void setMaintenanceObjectId(MaintenanceObject_POJO_Id anId) {
		this._maintenanceObjectId = anId;
	}

	public MaintenanceObject_POJO_Id getMaintenanceObjectId() {
		return _maintenanceObjectId;
	}


	public HibernatePOJOLookup getActivityRelatedObjectType() {
		return this._activityRelatedObjectType;
	}

	protected void setActivityRelatedObjectType(HibernatePOJOLookup lookup) {
		// Stored as given, with no LookupHelper conversion, unlike the entity-side key.
		this._activityRelatedObjectType = lookup; 
	}

	public String getEntityName() {
		return "activityRelatedObject";
	}

	/**
	 * Must match ActivityRelatedObject_Id's property names for the two keys to describe the same
	 * parts.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"activityId", "maintenanceObjectId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"activityRelatedObjectType"};
	}

}
