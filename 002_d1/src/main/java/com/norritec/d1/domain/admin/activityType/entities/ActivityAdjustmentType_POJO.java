/*
 * Plain mutable holder for an activity adjustment type's id, field task type, service point
 * reference and version, using POJO id types and no validation.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO_Id;

public class ActivityAdjustmentType_POJO {

	private ActivityAdjustmentType_POJO_Id id;
	private String fieldTaskType;
	private ServicePointTypeD1_POJO_Id servicePointTypeId;
	/**
	 * Unlike the other fields, version is public, so it can be read or written directly as well as
	 * through its accessors.
	 */
	public long version;

	public ActivityAdjustmentType_POJO_Id getId() {
		return id;
	}

	public void setId(ActivityAdjustmentType_POJO_Id id) {
		this.id = id;
	}

	public String getFieldTaskType() {
		return fieldTaskType;
	}

	public void setFieldTaskType(String fieldTaskType) {
		this.fieldTaskType = fieldTaskType;
	}

	public ServicePointTypeD1_POJO_Id getServicePointTypeId() {
		return servicePointTypeId;
	}

	public void setServicePointTypeId(ServicePointTypeD1_POJO_Id servicePointTypeId) {
		this.servicePointTypeId = servicePointTypeId;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Requires id to be set; with a null id this throws NullPointerException.
		return "Entity: " + id.toString();
	}
}
