/*
 * Abstract base of the activity adjustment type entity. Its accessors, DTO setters and owning
 * lists all throw UnsupportedOperationException, so a working entity needs a subclass that
 * overrides them, and ActivityAdjustmentType_Impl does not override them itself. Only thisEntity
 * has a real body.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ActivityAdjustmentType_Gen extends AbstractBusinessEntity<ActivityAdjustmentType>{
	/**
	 * The cast succeeds only for a subclass that also implements ActivityAdjustmentType, because
	 * this class does not declare that interface.
	 */
	protected ActivityAdjustmentType thisEntity(){
		return (ActivityAdjustmentType) this;
	}

	public com.norritec.d1.domain.admin.activityType.entities.ActivityAdjustmentType_Id getId () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.lang.String getFieldTaskType () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads: one takes the concrete DTO, the other any DataTransferObject
	 * of this entity.
	 */
	public void setDTO (
		com.norritec.d1.domain.admin.activityType.entities.ActivityAdjustmentType_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public com.norritec.d1.domain.admin.activityType.entities.ActivityAdjustmentType_DTO getDTO () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO (
		DataTransferObject<com.norritec.d1.domain.admin.activityType.entities.ActivityAdjustmentType> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<ActivityAdjustmentType>> getOwningLists () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
