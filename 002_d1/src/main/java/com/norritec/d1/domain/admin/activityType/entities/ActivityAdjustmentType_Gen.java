/*
 * Base class for the activity adjustment type entity in which every accessor, both DTO methods and
 * getOwningLists throw UnsupportedOperationException. A concrete subclass has to override each of
 * these methods that callers use. Only thisEntity does real work: it returns the object typed as
 * the entity interface.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.util.List;

public abstract class ActivityAdjustmentType_Gen extends AbstractBusinessEntity<ActivityAdjustmentType> {

	/**
	 * The cast succeeds only if the runtime object also implements ActivityAdjustmentType;
	 * otherwise it throws ClassCastException.
	 */
	protected ActivityAdjustmentType thisEntity() {
		return (ActivityAdjustmentType) this;
	}

	public ActivityAdjustmentType_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getFieldTaskType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServicePointTypeD1_Id getServicePointTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServicePointTypeD1 fetchServicePointType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Takes the typed DTO, while the overload below takes the generic DataTransferObject.
	 */
	public void setDTO(ActivityAdjustmentType_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityAdjustmentType_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<ActivityAdjustmentType> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * A subclass must return the lists that own this entity; the persistent implementation returns
	 * the parent activity type's adjustment type list.
	 */
	public List<SimpleEntityList<ActivityAdjustmentType>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
