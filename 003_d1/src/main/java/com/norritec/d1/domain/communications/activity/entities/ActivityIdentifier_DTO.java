/*
 * Carries an activity identifier's version and id value between callers and the entity, with the
 * id taken from the framework base.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ActivityIdentifier_DTO
		extends
			AbstractDataTransferObject<ActivityIdentifier>
		implements
			Versioned {
	private long version;

	/**
	 * Starts as an empty string rather than null.
	 */
	private String idValue = "";

	public String entityName() {
		return "activityIdentifier";
	}

	public ActivityIdentifier_Id getId() {
		return (ActivityIdentifier_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getIdValue() {
		return idValue;
	}

	public void setIdValue(String value) {
		// The value goes through the framework's varchar handling with a limit of 120, matching
		// the length on the idValue property.
		idValue = modifyVarCharString("idValue", value, 120);
	}

	public ActivityIdentifier newEntity() {
		return (ActivityIdentifier) abstractNewEntity();
	}
}
