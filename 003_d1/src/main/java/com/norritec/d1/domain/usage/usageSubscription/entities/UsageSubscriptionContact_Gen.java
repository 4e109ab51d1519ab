/*
 * Abstract base for the usage subscription contact entity. getId, both setDTO overloads, getDTO
 * and getOwningLists all throw UnsupportedOperationException, so each must be overridden by a
 * concrete subclass. thisEntity gives that subclass its own reference typed as the interface.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionContact_Gen extends AbstractBusinessEntity<UsageSubscriptionContact> {
	protected UsageSubscriptionContact thisEntity() {
		return (UsageSubscriptionContact) this;
	}

	public UsageSubscriptionContact_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The typed overload does not forward to the DataTransferObject one; each throws on its own
	 * unless overridden.
	 */
	public void setDTO(UsageSubscriptionContact_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionContact_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<UsageSubscriptionContact> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<UsageSubscriptionContact>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
