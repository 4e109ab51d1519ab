/*
 * Plain-object form of the link's composite key, holding each parent both as an object and as its
 * id. Unlike the entity key, the getters return only what was stored and never resolve a parent
 * from its id.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;

public class UsageSubscriptionTypeValidServiceProvider_POJO_Id extends
		HibernatePOJOCompositeId {
	private UsageSubscriptionType_POJO _usageSubscriptionType;
	private UsageSubscriptionType_POJO_Id _usageSubscriptionTypeId;
	private ServiceProviderD1_POJO _serviceProvider;
	private ServiceProviderD1_POJO_Id _serviceProviderId;

	public UsageSubscriptionType_POJO getUsageSubscriptionType() {
		return _usageSubscriptionType;
	}

	/**
	 * Setting the parent object also replaces its id, with null for a null parent, which keeps the
	 * pair in step. The id-only setter leaves the object untouched.
	 */
	protected void setUsageSubscriptionType(UsageSubscriptionType_POJO aValue) {
		_usageSubscriptionType = aValue;
		if (aValue == null)
			_usageSubscriptionTypeId = null;
		else
			_usageSubscriptionTypeId = aValue.getId();
	}

	protected void setUsageSubscriptionTypeId(
			UsageSubscriptionType_POJO_Id anId) {
		_usageSubscriptionTypeId = anId;
	}

	public UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() {
		return _usageSubscriptionTypeId;
	}

	public ServiceProviderD1_POJO getServiceProvider() {
		return _serviceProvider;
	}

	protected void setServiceProvider(ServiceProviderD1_POJO aValue) {
		_serviceProvider = aValue;
		if (aValue == null)
			_serviceProviderId = null;
		else
			_serviceProviderId = aValue.getId();
	}

	protected void setServiceProviderId(ServiceProviderD1_POJO_Id anId) {
		_serviceProviderId = anId;
	}

	public ServiceProviderD1_POJO_Id getServiceProviderId() {
		return _serviceProviderId;
	}

	@Override
	public String getEntityName() {
		return "usageSubscriptionTypeValidServiceProvider";
	}

	/**
	 * Uses the same property names as the entity key, so both forms describe the key in the same
	 * terms.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionTypeId", "serviceProviderId" };
	}

	public String[] getSimpleProperties() {
		return new String[] {};
	}
}
