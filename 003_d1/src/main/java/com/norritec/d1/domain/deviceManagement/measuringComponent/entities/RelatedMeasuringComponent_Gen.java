/*
 * Base for the relationship entity class, in which every method except thisEntity only throws
 * UnsupportedOperationException. A subclass must override each of those methods before it is
 * called.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class RelatedMeasuringComponent_Gen extends AbstractBusinessEntity<RelatedMeasuringComponent> {

	/**
	 * Succeeds only when the runtime class implements RelatedMeasuringComponent; otherwise the
	 * cast throws ClassCastException.
	 */
	protected RelatedMeasuringComponent thisEntity() {
		return (RelatedMeasuringComponent) this;
	}

	public RelatedMeasuringComponent_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MeasuringComponent getRelatedMeasuringComponent() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(RelatedMeasuringComponent_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public RelatedMeasuringComponent_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Overload that takes the generic DTO type, beside the one that takes
	 * RelatedMeasuringComponent_DTO; both throw the same way.
	 */
	public void setDTO(DataTransferObject<RelatedMeasuringComponent> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<RelatedMeasuringComponent>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
