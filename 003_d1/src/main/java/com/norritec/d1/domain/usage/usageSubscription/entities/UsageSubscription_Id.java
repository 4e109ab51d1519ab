/*
 * Typed string key for usage subscriptions: it wraps the key value, names US_ID as its field,
 * reports the entity name and a field size of 12, and maps back to the UsageSubscription
 * interface. NULL is one shared constant instance.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class UsageSubscription_Id extends StringId<UsageSubscription> {
	
	public static final int FIELD_SIZE = 12;
	public static final UsageSubscription_Id NULL = new UsageSubscription_Id("");

	public UsageSubscription_Id (String usageSubscription) {
		super (usageSubscription);
	}

	public UsageSubscription_Id (Map valuePairs) {
		super (valuePairs);
	}

	public String getFieldName() {
		return "US_ID";
	}

	public String getEntityName() {
		return "usageSubscription";
	}
	
	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	/**
	 * Names StringIdType as the type class used to map this key as a plain string.
	 */
	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<UsageSubscription> getEntityInterface() {
		return UsageSubscription.class;
	}
}
