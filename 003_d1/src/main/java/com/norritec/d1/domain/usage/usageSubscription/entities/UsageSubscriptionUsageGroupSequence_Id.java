/*
 * Composite key of a usage subscription usage group sequence row, made of a usage group part and a
 * usage subscription part. Each part keeps both an id and a transient entity reference. The entity
 * constructors fill both, while the id and map constructors fill only the ids, and the getters
 * load each entity from its id on first use and then cache it. toMap and the map constructor
 * convert the key to and from a column map keyed by USG_GRP_CD and US_ID.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionUsageGroupSequence_Id extends EntityCompositeId<UsageSubscriptionUsageGroupSequence>{	
	
	/**
	* This Null instance can be used in fluent filters i.e. FluentFilter.completedByResource.is(UsageSubscriptionUsageGroupSequence_Id.NULL)
	*/
	public static final UsageSubscriptionUsageGroupSequence_Id NULL = new UsageSubscriptionUsageGroupSequence_Id(UsageGroup_Id.NULL,
				UsageSubscription_Id.NULL);
	/**
	 * Shared by all instances and filled once by the static block; getConstructorFields returns
	 * this same collection.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();		
	/**
	 * Transient, so it is dropped on serialization and later reloaded from _usageGroupId by
	 * getUsageGroup.
	 */
	private transient UsageGroup _usageGroup;
	private UsageGroup_Id _usageGroupId;
	private transient UsageSubscription _usageSubscription;
	private UsageSubscription_Id _usageSubscriptionId;

	static {
		constructorFields.add("USG_GRP_CD");
		constructorFields.add("US_ID");
	}

	public UsageSubscriptionUsageGroupSequence_Id(UsageGroup usageGroup, UsageSubscription usageSubscription) {
		super();
		setUsageGroup(usageGroup);
		setUsageSubscription(usageSubscription);
	}

	public UsageSubscriptionUsageGroupSequence_Id(UsageGroup_Id usageGroupId, UsageSubscription_Id usageSubscriptionId) {
		super();
		setUsageGroupId(usageGroupId);
		setUsageSubscriptionId(usageSubscriptionId);
	}

	public UsageSubscriptionUsageGroupSequence_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// Each part id is built from its own one-entry map holding only its column; a key absent
		// from valuePairs is put with a null value.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("USG_GRP_CD", valuePairs.get("USG_GRP_CD"));
		setUsageGroupId(new UsageGroup_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("US_ID", valuePairs.get("US_ID"));
		setUsageSubscriptionId(new UsageSubscription_Id(subMap));
	}

	private UsageSubscriptionUsageGroupSequence_Id() {
		super();
	}
	/**
	 * A missing part is written with the values of the matching NULL id, so the map always has
	 * both keys, with the group column first.
	 */
	@Override
	public Map<String, Object> toMap() {
		final Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_usageGroupId != null) {
			subMap = _usageGroupId.toMap();
		} else {
			subMap = UsageGroup_Id.NULL.toMap();
		}
		map.put("USG_GRP_CD", subMap.get("USG_GRP_CD"));
		if (_usageSubscriptionId != null) {
			subMap = _usageSubscriptionId.toMap();
		} else {
			subMap = UsageSubscription_Id.NULL.toMap();
		}
		map.put("US_ID", subMap.get("US_ID"));
		return map;
	}
	public UsageGroup getUsageGroup() {
		// Requires _usageGroupId to be set when no entity is cached; the loaded entity is kept for
		// later calls.
		if (_usageGroup == null) {
			_usageGroup = (UsageGroup)_usageGroupId.getEntity();
		}
		return _usageGroup;
	}

	private void setUsageGroup(UsageGroup aValue) {
		_usageGroup = aValue;
		// Passing null also clears the id, so the two fields agree after this setter.
		if (aValue == null) {
			_usageGroupId = null;
		}
		else {
			_usageGroupId = aValue.getId();
		}
	}

	private void setUsageGroupId(UsageGroup_Id anId) {
		_usageGroupId = anId;
	}

	public UsageGroup_Id getUsageGroupId() {
		return _usageGroupId;
	}
	public UsageSubscription getUsageSubscription() {
		if (_usageSubscription == null) {
			_usageSubscription = (UsageSubscription)_usageSubscriptionId.getEntity();
		}
		return _usageSubscription;
	}

	private void setUsageSubscription(UsageSubscription aValue) {
		_usageSubscription = aValue;
		if (aValue == null) {
			_usageSubscriptionId = null;
		}
		else {
			_usageSubscriptionId = aValue.getId();
		}
	}

	private void setUsageSubscriptionId(UsageSubscription_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	public String getEntityName() {
		return "usageSubscriptionUsageGroupSequence";
	}
	public String[] getManyToOneProperties() {
		return new String[]{"usageGroupId", "usageSubscriptionId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{};
	}

	@Override
	protected Collection<String> getConstructorFields() {
		return UsageSubscriptionUsageGroupSequence_Id.constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so neither part is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	@Override
	public Class<UsageSubscriptionUsageGroupSequence> getEntityInterface() {
		return UsageSubscriptionUsageGroupSequence.class;
	}
}
