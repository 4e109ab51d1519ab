/*
 * Owner-scoped list of an activity's related objects, adding typed add and remove operations and
 * DTO creation to SimpleEntityList.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;

public interface ActivityRelatedObjects extends SimpleEntityList<ActivityRelatedObject> {

	public Activity getOwner();

	public ActivityRelatedObject_DTO newChildDTO();

	/**
	 * The caller gives only the maintenance object and the type; the activity part of the key
	 * comes from the owner.
	 */
	public ActivityRelatedObject add(ActivityRelatedObject_DTO childDTO, MaintenanceObject_Id maintenanceObjectId, ActivityRelatedObjectTypeLookup activityRelatedObjectType);

	public boolean add(ActivityRelatedObject child);

	public boolean remove(ActivityRelatedObject child);

	public boolean remove(ActivityRelatedObject_Id childId);

}
