/*
 * Hibernate type that turns a string value into a UsageSubscriptionQuantity_POJO_Id; returnedClass
 * and getId must name the same class.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class UsageSubscriptionQuantity_POJO_IdType extends
		HibernatePOJOStringIdType {

	@Override
	public Class returnedClass() {
		return UsageSubscriptionQuantity_POJO_Id.class;
	}

	@Override
	protected HibernatePOJOStringId getId(String value) {
		return new UsageSubscriptionQuantity_POJO_Id(value);
	}

}
