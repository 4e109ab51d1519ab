/*
 * Hibernate user type for the data-holder key: returnedClass reports the Java type, and getId
 * wraps each column string in a UsageSubscriptionQuantityType_POJO_Id.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class UsageSubscriptionQuantityType_POJO_IdType extends HibernatePOJOStringIdType {

	@Override
	public Class returnedClass() {
		return UsageSubscriptionQuantityType_POJO_Id.class;
	}

	@Override
	protected HibernatePOJOStringId getId(String value) {
		return new UsageSubscriptionQuantityType_POJO_Id(value);
	}

}
