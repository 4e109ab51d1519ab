/*
 * Base class for aggregation group log parameter entities. It fixes the entity type and declares
 * the getters, the DTO accessors and the owning-list lookup, each of which throws
 * UnsupportedOperationException unless a subclass overrides it. thisEntity gives subclasses a
 * typed reference to themselves.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class AggregationGroupLogParameter_Gen extends AbstractBusinessEntity<AggregationGroupLogParameter> {
	protected AggregationGroupLogParameter thisEntity() {
		// The cast fails with ClassCastException unless the concrete subclass also implements
		// AggregationGroupLogParameter.
		return (AggregationGroupLogParameter) this;
	}

	public AggregationGroupLogParameter_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getMessageParameterValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads, one typed and one generic, and neither calls the other, so a
	 * subclass has to override both.
	 */
	public void setDTO(AggregationGroupLogParameter_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public AggregationGroupLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<AggregationGroupLogParameter> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Throws like the others unless overridden, so any code that walks a parameter's owning lists
	 * depends on the subclass.
	 */
	public List<SimpleEntityList<AggregationGroupLogParameter>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
