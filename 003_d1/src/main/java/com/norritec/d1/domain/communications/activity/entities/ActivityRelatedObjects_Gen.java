/*
 * Entity list of the related objects owned by one activity, built on AbstractEntityList. Each add
 * builds the child's key from the owner's activity id plus the maintenance object and type, writes
 * that key into the DTO, creates the entity from the DTO and adds it through safeAdd. Removal by
 * id loads the entity first and then goes through safeRemove. newChildDTO asks the current session
 * for a DTO to fill before adding.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;

import java.util.Set;

public class ActivityRelatedObjects_Gen extends AbstractEntityList<ActivityRelatedObject> implements ActivityRelatedObjects {

	public ActivityRelatedObjects_Gen(BusinessEntity owner, Set<ActivityRelatedObject> theSet) {
		super(owner, theSet);
	}

	public Activity getOwner() {
		return (Activity) getAbstractOwner();
	}

	public ActivityRelatedObject add(ActivityRelatedObject_DTO childDTO, MaintenanceObject_Id maintenanceObjectId, ActivityRelatedObjectTypeLookup activityRelatedObjectType) {
		// Overwrites whatever id the DTO held, so the child always belongs to this list's
		// activity.
		ActivityRelatedObject_Id childId = new ActivityRelatedObject_Id(getOwner().getId(), maintenanceObjectId, activityRelatedObjectType);
		childDTO.setId(childId);
		ActivityRelatedObject child = (ActivityRelatedObject) childDTO.newEntity();
		this.add(child);
		return child;
	}

	public ActivityRelatedObject add(DataTransferObject dto) {

		ActivityRelatedObject_DTO childDTO = (ActivityRelatedObject_DTO) dto;
		ActivityRelatedObject_Id passedChildId = (ActivityRelatedObject_Id) childDTO.getId();
		// Reuses the maintenance object and type from the DTO's own id; when that id is null, both
		// parts are passed as null.
		return add(childDTO, passedChildId == null ? null : passedChildId.getMaintenanceObjectId(), passedChildId == null ? null : passedChildId.getActivityRelatedObjectType());
	}

	public boolean add(ActivityRelatedObject child) {
		return safeAdd(child);
	}

	public boolean remove(ActivityRelatedObject child) {
		return safeRemove(child);
	}

	public boolean remove(ActivityRelatedObject_Id childId) {
		// Loads the entity from its id so that removal goes through the same safeRemove path as
		// removing by entity.
		return this.remove((ActivityRelatedObject) childId.getEntity());

	}

	public boolean remove(EntityId anId) {
		return this.remove((ActivityRelatedObject) anId.getEntity());

	}

	public ActivityRelatedObject_DTO newChildDTO() {
		// The session chooses the concrete DTO; the cast assumes it is an
		// ActivityRelatedObject_DTO.
		return (ActivityRelatedObject_DTO) SessionHolder.getSession().createDTO(ActivityRelatedObject.class);
	}
}
