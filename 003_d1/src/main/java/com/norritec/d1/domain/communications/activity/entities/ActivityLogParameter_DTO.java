/*
 * Carries an activity log parameter's value, parameter type and version between callers and the
 * entity. The no-arg constructor starts the value as an empty string and the type as the lookup
 * instance for an empty code. The value setter goes through modifyVarCharString with a 2000 limit.
 * getId and newEntity only cast the results of inherited methods to this entity's own types.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ActivityLogParameter_DTO extends
		AbstractDataTransferObject<ActivityLogParameter> implements Versioned {
	private long version;

	private String messageParameterValue;
	private MessageParameterTypeLookup messageParameterType;

	public ActivityLogParameter_DTO() {
		messageParameterValue = "";
		messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(
				MessageParameterTypeLookup.class, "");
	}

	public String entityName() {
		return "activityLogParameter";
	}

	public ActivityLogParameter_Id getId() {
		return (ActivityLogParameter_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		// The field name and the limit of 2000 go to the inherited modifyVarCharString, and its
		// result is stored, not the raw value.
		messageParameterValue = modifyVarCharString(
				"messageParameterValue", value,
				2000);
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		messageParameterType = value;
	}

	public ActivityLogParameter newEntity() {
		return (ActivityLogParameter) abstractNewEntity();
	}

}
