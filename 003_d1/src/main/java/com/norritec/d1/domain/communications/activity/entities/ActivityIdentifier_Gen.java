/*
 * Abstract base for the activity identifier entity. Every accessor and DTO method here throws
 * UnsupportedOperationException, so working behaviour has to come from a subclass that overrides
 * them.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ActivityIdentifier_Gen
		extends
			AbstractBusinessEntity<ActivityIdentifier> {
	/**
	 * The cast relies on the concrete subclass implementing ActivityIdentifier.
	 */
	protected ActivityIdentifier thisEntity() {
		return (ActivityIdentifier) this;
	}

	public ActivityIdentifier_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getIdValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(ActivityIdentifier_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public ActivityIdentifier_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<ActivityIdentifier> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<ActivityIdentifier>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
