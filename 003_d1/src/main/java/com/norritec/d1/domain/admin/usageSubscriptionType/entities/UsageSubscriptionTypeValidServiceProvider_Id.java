/*
 * Composite key of the link entity, built from a usage subscription type id and a service provider
 * id. A key can be created from the two entities, from the two ids, or from a column-keyed map
 * that is split into one-entry maps per part. toMap joins the parts back in the same order. Entity
 * references are transient and are resolved lazily from the stored ids, so only the ids survive
 * serialization.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionTypeValidServiceProvider_Id extends
		EntityCompositeId<UsageSubscriptionTypeValidServiceProvider> {
	/**
	 * Both parts are the parents' NULL ids, the same values toMap substitutes for a missing part.
	 */
	public static final UsageSubscriptionTypeValidServiceProvider_Id NULL = new UsageSubscriptionTypeValidServiceProvider_Id(
			UsageSubscriptionType_Id.NULL, ServiceProviderD1_Id.NULL);
	/**
	 * Column keys in the order the map constructor reads them. The list is shared by all instances
	 * and returned as is by getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("US_TYPE_CD");
		constructorFields.add("D1_SPR_CD");
	}
	private transient UsageSubscriptionType _usageSubscriptionType;
	private UsageSubscriptionType_Id _usageSubscriptionTypeId;
	private transient ServiceProviderD1 _serviceProvider;
	private ServiceProviderD1_Id _serviceProviderId;

	/**
	 * Stores each entity and takes its id from it, so the getters need no lookup; a null entity
	 * leaves that id null.
	 */
	public UsageSubscriptionTypeValidServiceProvider_Id(
			UsageSubscriptionType usageSubscriptionType,
			ServiceProviderD1 serviceProvider) {
		setUsageSubscriptionType(usageSubscriptionType);
		setServiceProvider(serviceProvider);
	}

	public UsageSubscriptionTypeValidServiceProvider_Id(
			UsageSubscriptionType_Id usageSubscriptionTypeId,
			ServiceProviderD1_Id serviceProviderId) {
		setUsageSubscriptionTypeId(usageSubscriptionTypeId);
		setServiceProviderId(serviceProviderId);
	}

	/**
	 * For example, {US_TYPE_CD: a, D1_SPR_CD: b} gives a UsageSubscriptionType_Id from
	 * {US_TYPE_CD: a} and a ServiceProviderD1_Id from {D1_SPR_CD: b}. A missing key puts null into
	 * that sub-map.
	 */
	public UsageSubscriptionTypeValidServiceProvider_Id(
			Map<String, Object> valuePairs) {
		super(valuePairs);

		Map<String, Object> subMap;
		subMap = new HashMap<String, Object>();
		subMap.put("US_TYPE_CD", valuePairs.get("US_TYPE_CD"));
		setUsageSubscriptionTypeId(new UsageSubscriptionType_Id(subMap));

		subMap = new HashMap<String, Object>();
		subMap.put("D1_SPR_CD", valuePairs.get("D1_SPR_CD"));
		setServiceProviderId(new ServiceProviderD1_Id(subMap));

	}

	private UsageSubscriptionTypeValidServiceProvider_Id() {
		super();
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps US_TYPE_CD before D1_SPR_CD, matching constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// A null part contributes the value its parent's NULL id maps that column to, so both keys
		// are always present.
		if (_usageSubscriptionTypeId != null)
			subMap = _usageSubscriptionTypeId.toMap();
		else
			subMap = UsageSubscriptionType_Id.NULL.toMap();
		map.put("US_TYPE_CD", subMap.get("US_TYPE_CD"));
		if (_serviceProviderId != null)
			subMap = _serviceProviderId.toMap();
		else
			subMap = ServiceProviderD1_Id.NULL.toMap();
		map.put("D1_SPR_CD", subMap.get("D1_SPR_CD"));
		return map;
	}

	/**
	 * Resolved from the stored id on the first call and then cached. When no entity was supplied,
	 * this needs _usageSubscriptionTypeId to be set.
	 */
	public UsageSubscriptionType getUsageSubscriptionType() {
		if (_usageSubscriptionType == null)
			_usageSubscriptionType = (UsageSubscriptionType) _usageSubscriptionTypeId
					.getEntity();
		return _usageSubscriptionType;
	}

	private void setUsageSubscriptionType(UsageSubscriptionType aValue) {
		_usageSubscriptionType = aValue;
		if (aValue == null)
			_usageSubscriptionTypeId = null;
		else
			_usageSubscriptionTypeId = aValue.getId();
	}

	private void setUsageSubscriptionTypeId(UsageSubscriptionType_Id anId) {
		_usageSubscriptionTypeId = anId;
	}

	public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
		return _usageSubscriptionTypeId;
	}

	public ServiceProviderD1 getServiceProvider() {
		if (_serviceProvider == null)
			_serviceProvider = (ServiceProviderD1) _serviceProviderId
					.getEntity();
		return _serviceProvider;
	}

	private void setServiceProvider(ServiceProviderD1 aValue) {
		_serviceProvider = aValue;
		if (aValue == null)
			_serviceProviderId = null;
		else
			_serviceProviderId = aValue.getId();
	}

	private void setServiceProviderId(ServiceProviderD1_Id anId) {
		_serviceProviderId = anId;
	}

	public ServiceProviderD1_Id getServiceProviderId() {
		return _serviceProviderId;
	}

	@Override
	public String getEntityName() {
		return "usageSubscriptionTypeValidServiceProvider";
	}

	/**
	 * Both key parts are references; the key has no simple columns.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionTypeId", "serviceProviderId" };
	}

	public String[] getSimpleProperties() {
		return new String[] {};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a fresh empty list on each call, so neither key part is listed as allowed to be
	 * null.
	 */
	@Override
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<UsageSubscriptionTypeValidServiceProvider> getEntityInterface() {
		return UsageSubscriptionTypeValidServiceProvider.class;
	}
}
