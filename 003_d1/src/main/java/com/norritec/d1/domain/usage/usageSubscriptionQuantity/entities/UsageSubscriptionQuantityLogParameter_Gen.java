/*
 * Defines the abstract base for a message parameter entity of a usage subscription quantity log.
 * Every accessor here throws UnsupportedOperationException, so a concrete subclass must supply the
 * id, value, type, DTO conversion and owning lists. thisEntity casts this to the entity interface,
 * so the base relies on subclasses implementing that interface.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

@SuppressWarnings({ "all", "unchecked" })
public abstract class UsageSubscriptionQuantityLogParameter_Gen extends AbstractBusinessEntity<UsageSubscriptionQuantityLogParameter> {
	
	// The cast succeeds only when the runtime object implements
	// UsageSubscriptionQuantityLogParameter; otherwise it throws ClassCastException.
	protected UsageSubscriptionQuantityLogParameter thisEntity() {
		return (UsageSubscriptionQuantityLogParameter) this;
	}

	
	/**
	 * The primary Id type, used to uniquely identify an instance of this entity.
	 */
	public UsageSubscriptionQuantityLogParameter_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getMessageParameterValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	



	// Typed DTO overload; on an instance that doesn't override it, the call throws instead of
	// applying any values.
	public void setDTO(UsageSubscriptionQuantityLogParameter_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns a DTO of the lowest level type with the current values of all the attributes of this entity.
	 */
	public UsageSubscriptionQuantityLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<UsageSubscriptionQuantityLogParameter> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	// A subclass returns here the lists that hold this entity, so list membership can follow the
	// entity.
	public List<SimpleEntityList<UsageSubscriptionQuantityLogParameter>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
