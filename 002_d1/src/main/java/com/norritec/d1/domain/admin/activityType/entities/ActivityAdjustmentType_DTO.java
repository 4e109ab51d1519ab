/*
 * Detached copy of an activity adjustment type's state: its id, version, field task type and
 * service point type reference. The entity's getDTO fills one, and newEntity or the entity's
 * setDTO turn one back into an entity.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

public class ActivityAdjustmentType_DTO extends
		AbstractDataTransferObject<ActivityAdjustmentType> implements Versioned {

	public String entityName() {
		return "activityAdjustmentType";
	}

	public ActivityAdjustmentType_Id getId() {
		return (ActivityAdjustmentType_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getFieldTaskType() {
		return fieldTaskType;
	}

	public void setFieldTaskType(String value) {
		// The limit of 254 matches the length given for fieldTaskType in the entity's property
		// metadata.
		fieldTaskType = modifyVarCharString("fieldTaskType", value, 254);
	}

	public ServicePointTypeD1_Id getServicePointTypeId() {
		return servicePointTypeId;
	}

	public void setServicePointTypeId(ServicePointTypeD1_Id theValue) {
		servicePointTypeId = theValue;
	}

	public ServicePointTypeD1 fetchServicePointType() {
		ServicePointTypeD1_Id oid = getServicePointTypeId();
		// Both a missing id and a null-valued id give null, without an entity lookup.
		if (oid != null && !oid.isNull())
			return (ServicePointTypeD1) oid.getEntity();
		else
			return null;
	}

	private long version;
	/**
	 * Starts as an empty string, so a new DTO returns "" rather than null for the field task type.
	 */
	private String fieldTaskType = "";
	private ServicePointTypeD1_Id servicePointTypeId;

	@Override
	public ActivityAdjustmentType newEntity() {
		return (ActivityAdjustmentType) abstractNewEntity();
	}
}
