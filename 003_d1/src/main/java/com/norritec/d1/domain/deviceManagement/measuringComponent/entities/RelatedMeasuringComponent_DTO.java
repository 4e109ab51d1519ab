/*
 * Carries a relationship record's version and related component id, resolves that id to an entity
 * on request, and leaves creating a new entity to its base class.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class RelatedMeasuringComponent_DTO extends AbstractDataTransferObject<RelatedMeasuringComponent> implements Versioned {

	/**
	 * Provides the name of the entity this DTO is associated with.
	 *
	 * @return the name of the entity this DTO is associated with
	 */
	public String entityName() {
		return "relatedMeasuringComponent";
	}

	public RelatedMeasuringComponent_Id getId() {
		// Casts the id held by the base class; if a different id type is stored there, the cast
		// throws ClassCastException.
		return (RelatedMeasuringComponent_Id) getAbstractId();
	};

	public RelatedMeasuringComponent_DTO() {
	}

	private long version;

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	private MeasuringComponent_Id relatedMeasuringComponentId;

	public MeasuringComponent_Id getRelatedMeasuringComponentId() {
		return this.relatedMeasuringComponentId;
	}

	public void setRelatedMeasuringComponentId(MeasuringComponent_Id theValue) {
		this.relatedMeasuringComponentId = theValue;
	}

	/**
	 * Returns null when no id is set or when the id reports itself as null. Otherwise it asks the
	 * id for its entity, and it does so again on every call without caching.
	 */
	public MeasuringComponent fetchRelatedMeasuringComponent() {
		MeasuringComponent foreignEntity = null;
		MeasuringComponent_Id foreignEntityId = getRelatedMeasuringComponentId();
		if (foreignEntityId != null) {
			if (!foreignEntityId.isNull()) {
				foreignEntity = foreignEntityId.getEntity();
			}
		}
		return foreignEntity;
	}

	@Override
	public RelatedMeasuringComponent newEntity() {
		return (RelatedMeasuringComponent) super.abstractNewEntity();
	}
}
