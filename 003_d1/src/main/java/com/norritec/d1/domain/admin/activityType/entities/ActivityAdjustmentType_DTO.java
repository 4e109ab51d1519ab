/*
 * Carries the changeable values of an activity adjustment type between callers and the entity: the
 * version, the field task type and the business object id. The base class holds the composite id,
 * and newEntity and fetchBusinessObject turn stored ids back into entities.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ActivityAdjustmentType_DTO extends
	AbstractDataTransferObject<ActivityAdjustmentType> implements Versioned {

	private long version;

	private String fieldTaskType = "";

	private BusinessObject_Id businessObjectId;

	public String entityName () {
		return "activityAdjustmentType";
	}

	public ActivityAdjustmentType_Id getId () {
		return (ActivityAdjustmentType_Id) getAbstractId();
	}

	public long getVersion () {
		return this.version;
	}

	public void setVersion (long newVersion) {
		this.version = newVersion;
	}
	
	public String getFieldTaskType () {
		return this.fieldTaskType;
	}

	public void setFieldTaskType (String value) {
		// Passes the value through the base class varchar check with a limit of 254, the same
		// length given in the entity property metadata.
		this.fieldTaskType = modifyVarCharString("fieldTaskType",value,254);
	}
	
	public BusinessObject_Id getBusinessObjectId () {
		return this.businessObjectId;
	}

	public void setBusinessObjectId (BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject () {
		BusinessObject_Id id = this.getBusinessObjectId();

		// Returns null both when no id is set and when the id reports itself as null.
		if (id != null && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}

		return null;
	}

	public ActivityAdjustmentType newEntity () {
		return (ActivityAdjustmentType) abstractNewEntity();
	}
}
