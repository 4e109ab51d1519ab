/*
 * Declares the entity-side accessors for a usage subscription usage group as placeholders. Every
 * method except thisEntity throws UnsupportedOperationException, so a concrete persistent subclass
 * must override each one before it is called.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

import java.util.List;

public abstract class UsageSubscriptionUsageGroup_Gen extends AbstractBusinessEntity<UsageSubscriptionUsageGroup> {

	protected UsageSubscriptionUsageGroup thisEntity() {
		// The cast succeeds only when the runtime object also implements
		// UsageSubscriptionUsageGroup; otherwise it throws ClassCastException.
		return (UsageSubscriptionUsageGroup) this;
	}

	public UsageSubscriptionUsageGroup_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DateTime getExpirationDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public UsageGroup getUsageGroup() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads, one taking the concrete DTO and one taking the generic
	 * DataTransferObject. Overriding one does not cover the other.
	 */
	public void setDTO(UsageSubscriptionUsageGroup_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionUsageGroup_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<UsageSubscriptionUsageGroup> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * An override is expected to return the lists that own this entry, as the sequence entity does
	 * with its parent's list.
	 */
	public List<SimpleEntityList<UsageSubscriptionUsageGroup>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
