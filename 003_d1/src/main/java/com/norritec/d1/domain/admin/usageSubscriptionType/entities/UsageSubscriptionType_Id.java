/*
 * The key of a usage subscription type is a string held in the US_TYPE_CD column, at most 30
 * characters, and mapped through StringIdType as a variable-length character value. NULL is a
 * shared instance built from an empty code. The Map constructor builds the id from column-value
 * pairs as the base class reads them.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class UsageSubscriptionType_Id extends StringId<UsageSubscriptionType> {
	public static final int FIELD_SIZE = 30;
	public static final UsageSubscriptionType_Id NULL = new UsageSubscriptionType_Id("");
	
	public UsageSubscriptionType_Id(String usageSubscriptionType) {
		super(usageSubscriptionType);
	}
	
	public UsageSubscriptionType_Id(Map valuePairs) {
		super(valuePairs);
	}
	
	public String getFieldName() {
		return "US_TYPE_CD";
	}
	
	public String getEntityName() {
		return "usageSubscriptionType";
	}
	
	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	protected Class getUserTypeClass() {
		return StringIdType.class;
	}
	
	protected boolean isVarChar() {
		return true;
	}
	
	public Class<UsageSubscriptionType> getEntityInterface() {
		return UsageSubscriptionType.class;
	}
}
