/*
 * String key for the data-holder form, naming the same D1_US_QTY_TYPE_CD column, 30-character size
 * and entity name as UsageSubscriptionQuantityType_Id.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class UsageSubscriptionQuantityType_POJO_Id extends HibernatePOJOStringId {

	public UsageSubscriptionQuantityType_POJO_Id(String usageSubscriptionQuantityType) {
		super(usageSubscriptionQuantityType);
	}

	public static final int FIELD_SIZE = 30;

	@Override
	public String getFieldName() {
		return "D1_US_QTY_TYPE_CD";
	}

	@Override
	public int fieldSize() {
		return FIELD_SIZE;
	}

	@Override
	public String getEntityName() {
		return "usageSubscriptionQuantityType";
	}

	@Override
	public String getSimpleIdClassName() {

		// Names the matching entity-side id class.
		return "UsageSubscriptionQuantityType_Id";
	}

}
