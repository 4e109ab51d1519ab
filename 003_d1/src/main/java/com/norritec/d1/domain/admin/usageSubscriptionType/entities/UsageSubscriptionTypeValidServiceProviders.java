/*
 * Owner-side list of a usage subscription type's valid service provider links. The DTO-based add
 * takes a ServiceProviderD1_Id, which is one part of the child's two-part key; the other part's
 * type matches getOwner.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

public interface UsageSubscriptionTypeValidServiceProviders extends
		SimpleEntityList<UsageSubscriptionTypeValidServiceProvider> {
	public UsageSubscriptionType getOwner();

	public UsageSubscriptionTypeValidServiceProvider_DTO newChildDTO();

	public UsageSubscriptionTypeValidServiceProvider add(
			UsageSubscriptionTypeValidServiceProvider_DTO dto,
			ServiceProviderD1_Id id);

	public boolean add(
			UsageSubscriptionTypeValidServiceProvider childEntity);

	public boolean remove(
			UsageSubscriptionTypeValidServiceProvider childEntity);

	public boolean remove(UsageSubscriptionTypeValidServiceProvider_Id id);
}
