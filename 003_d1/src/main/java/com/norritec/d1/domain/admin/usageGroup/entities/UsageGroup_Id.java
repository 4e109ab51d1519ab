/*
 * String key of a usage group, stored in the variable-length column USG_GRP_CD of at most 30
 * characters and mapped through StringIdType. NULL wraps the empty string and serves as the null
 * group id, which toMap in the composite key falls back on.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class UsageGroup_Id extends StringId<UsageGroup> {

	public static final UsageGroup_Id NULL = new UsageGroup_Id("");
	public static final int FIELD_SIZE = 30;

	public UsageGroup_Id(String usageGroup) {
		super(usageGroup);
	}

	public UsageGroup_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "USG_GRP_CD";
	}

	public String getEntityName() {
		return "usageGroup";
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

	public Class<UsageGroup> getEntityInterface() {
		return UsageGroup.class;
	}

}
