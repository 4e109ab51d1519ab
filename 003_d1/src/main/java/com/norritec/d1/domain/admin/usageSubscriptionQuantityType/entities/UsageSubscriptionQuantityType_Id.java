/*
 * String identifier of a usage subscription quantity type, stored in the D1_US_QTY_TYPE_CD column
 * as a VARCHAR of at most 30 characters. It is mapped through StringIdType and resolves to the
 * UsageSubscriptionQuantityType interface.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class UsageSubscriptionQuantityType_Id extends StringId<UsageSubscriptionQuantityType> {

	/**
	 * Reported by fieldSize(). UsageSubscriptionQuantityType_POJO_Id declares the same 30 for the
	 * same column, so keep the two in step.
	 */
	public static final int FIELD_SIZE = 30;

	/**
	 * A single shared instance created once at class load.
	 */
	public static final UsageSubscriptionQuantityType_Id NULL = new UsageSubscriptionQuantityType_Id("");

	public UsageSubscriptionQuantityType_Id(String usageSubscriptionQuantityType) {
		super(usageSubscriptionQuantityType);
	}

	/**
	 * The whole map is passed to StringId, which decides how the key value is read from it.
	 */
	public UsageSubscriptionQuantityType_Id(Map valuePairs) {
		super(valuePairs);
	}

	@Override
	public String getFieldName() {
		return "D1_US_QTY_TYPE_CD";
	}

	@Override
	public String getEntityName() {
		return "usageSubscriptionQuantityType";
	}

	@Override
	public int fieldSize() {
		return FIELD_SIZE;
	}

	@Override
	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	@Override
	protected boolean isVarChar() {
		return true;
	}

	@Override
	public Class<UsageSubscriptionQuantityType> getEntityInterface() {
		return UsageSubscriptionQuantityType.class;
	}

}
