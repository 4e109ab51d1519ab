/*
 * Abstract base in which each entity-specific accessor throws UnsupportedOperationException until
 * a subclass replaces it. _Per, through _Impl, overrides getId, getDTO, the
 * DataTransferObject-typed setDTO and getOwningLists.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionTypeValidServiceProvider_Gen extends
		AbstractBusinessEntity<UsageSubscriptionTypeValidServiceProvider> {
	/**
	 * The cast succeeds only in subclasses that also implement the entity interface, as _Per does;
	 * elsewhere it throws ClassCastException.
	 */
	protected UsageSubscriptionTypeValidServiceProvider thisEntity() {
		return (UsageSubscriptionTypeValidServiceProvider) this;
	}

	public UsageSubscriptionTypeValidServiceProvider_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(
			final UsageSubscriptionTypeValidServiceProvider_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionTypeValidServiceProvider_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This overload, not the _DTO-typed one above, is the one _Per overrides.
	 */
	public void setDTO(
			final DataTransferObject<UsageSubscriptionTypeValidServiceProvider> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<UsageSubscriptionTypeValidServiceProvider>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
