/*
 * Composite key of a usage subscription relationship: the parent usage subscription id plus a
 * relationship type lookup. It can be built from the parent entity, from the parent id, or from a
 * column map, and toMap gives the same column map back. The parent entity is held only as a
 * transient cache, filled from the id on the first getUsageSubscription call. The parent id and
 * the lookup are the key values that are kept.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionRelationship_Id extends EntityCompositeId<UsageSubscriptionRelationship>  {
	
	/**
	 * Empty key passed by UsageSubscriptionRelationship_Per to the DTO merge; it pairs the
	 * parent's NULL id with a relationship type lookup obtained through LookupHelper.
	 */
	public static final UsageSubscriptionRelationship_Id NULL = new UsageSubscriptionRelationship_Id(UsageSubscription_Id.NULL, 
			(UsageSubscriptionRelationshipTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionRelationshipTypeLookup.class, ""));

	/**
	 * Column names of the key parts, in key order. They are filled once by the static block and
	 * shared by every instance through getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>(); 

	static {
		constructorFields.add("D1_US_ID");
		constructorFields.add("US_REL_TYPE_FLG");
	}
	
	public UsageSubscriptionRelationship_Id (
	UsageSubscription usageSubscription, UsageSubscriptionRelationshipTypeLookup usageSubscriptionRelationshipType) {
		
		// Caches the given parent entity and takes the parent id from it, so getUsageSubscription
		// needs no load.
		this.setUsageSubscription(usageSubscription);
		this.setUsageSubscriptionRelationshipType(usageSubscriptionRelationshipType);
		
	}

	public UsageSubscriptionRelationship_Id (
	UsageSubscription_Id usageSubscriptionId, UsageSubscriptionRelationshipTypeLookup usageSubscriptionRelationshipType) {
		
		// Only the id is kept; the parent entity is loaded on the first getUsageSubscription call.
		this.setUsageSubscriptionId(usageSubscriptionId);
		this.setUsageSubscriptionRelationshipType(usageSubscriptionRelationshipType);
		
	}
	
	public UsageSubscriptionRelationship_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// The parent id is built from its own column name
		Map<String, Object> subMap = new HashMap<String, Object>();
		// For example, {D1_US_ID: 7, US_REL_TYPE_FLG: t} gives the parent map {US_ID: 7}.
		subMap.put("US_ID", valuePairs.get("D1_US_ID"));
		this.setUsageSubscriptionId(new UsageSubscription_Id(subMap));
		// The raw map value is cast to Lookup, and the setter then turns it into the typed lookup.
		this.setUsageSubscriptionRelationshipType((Lookup)valuePairs.get("US_REL_TYPE_FLG"));
	}
	
	@SuppressWarnings("unused")
	private UsageSubscriptionRelationship_Id () {
	}
	
	@Override
	public Map<String, Object> toMap() {
		// A LinkedHashMap keeps D1_US_ID before US_REL_TYPE_FLG, the same order as
		// constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// With no parent id, NULL's map is used instead, so the D1_US_ID key is always present; it
		// takes whatever that map holds under US_ID.
		if (_usageSubscriptionId != null) {
			subMap = _usageSubscriptionId.toMap();
		} else {
			subMap = UsageSubscription_Id.NULL.toMap();
		}
		map.put("D1_US_ID", subMap.get("US_ID"));
		map.put("US_REL_TYPE_FLG", _usageSubscriptionRelationshipType);
		return map;
	}
	
	/**
	 * Transient, so it is not serialised. After deserialisation it is null and is rebuilt from the
	 * id on the next access.
	 */
	private transient UsageSubscription _usageSubscription;
	private UsageSubscription_Id _usageSubscriptionId; 
	private UsageSubscriptionRelationshipTypeLookup _usageSubscriptionRelationshipType;
	

	public UsageSubscription getUsageSubscription() {
		if (_usageSubscription == null) {
			// Loads the parent through the id once, then reuses the cached entity.
			_usageSubscription = (UsageSubscription)_usageSubscriptionId.getEntity();
		}
		return _usageSubscription;
	}

	private void setUsageSubscription(UsageSubscription aValue) {
		_usageSubscription = aValue;
		// Clearing the parent also clears the id, keeping the two in step.
		if (aValue == null) {
			_usageSubscriptionId = null;
		} else {
			_usageSubscriptionId = aValue.getId();
		}
	}

	private void setUsageSubscriptionId(UsageSubscription_Id anId) {
		this._usageSubscriptionId = anId;
	}

	public UsageSubscription_Id getUsageSubscriptionId() {
		return this._usageSubscriptionId;
	}
	

	public UsageSubscriptionRelationshipTypeLookup getUsageSubscriptionRelationshipType() {
		return _usageSubscriptionRelationshipType; 
	}

	private void setUsageSubscriptionRelationshipType(Lookup lookup) {
		// Passes any Lookup through LookupHelper to get an instance of the relationship type
		// lookup class, which the field then holds.
		this._usageSubscriptionRelationshipType = (UsageSubscriptionRelationshipTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionRelationshipTypeLookup.class, lookup);
	}
	

	public String getEntityName() {
		return "usageSubscriptionRelationship";
	}
	
	public String[] getManyToOneProperties() {
		// Both property names match the EntityProperties fields usageSubscriptionId and
		// usageSubscriptionRelationshipType.
		return new String[] {"usageSubscriptionId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {"usageSubscriptionRelationshipType"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// Returns a new empty list on each call, so no key part is listed as allowed to be null.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<UsageSubscriptionRelationship> getEntityInterface() {
		return UsageSubscriptionRelationship.class;
	}


}
