/*
 * Plain holder of the activity adjustment type columns, with nested key and business object
 * holders. Its setters store values as given, without the length check the DTO applies, and its
 * version is reachable both as a public field and through accessors.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

public class ActivityAdjustmentType_POJO {
	private ActivityAdjustmentType_POJO_Id id;
	private String fieldTaskType;
	private BusinessObject_POJO businessObject;
	public long version;

	public ActivityAdjustmentType_POJO_Id getId () {
		return this.id;
	}

	public void setId (ActivityAdjustmentType_POJO_Id newId) {
		this.id = newId;
	}
	
	public String getFieldTaskType () {
		return this.fieldTaskType;
	}

	public void setFieldTaskType (String value) {
		this.fieldTaskType = value;
	}

	public BusinessObject_POJO getBusinessObject () {
		return this.businessObject;
	}

	public void setBusinessObject (BusinessObject_POJO theValue) {
		businessObject = theValue;
	}
	
	public long getVersion () {
		return this.version;
	}

	public void setVersion (long newVersion) {
		this.version = newVersion;
	}

	public String toString () {
		// Requires id to be set, because it calls toString on it.
		return "Entity: " + this.id.toString();
	}
}
