/*
 * Hibernate user type for the POJO key. returnedClass reports
 * UsageSubscriptionMarketParticipant_POJO_Id, and getId wraps a string value in a new instance of
 * it.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class UsageSubscriptionMarketParticipant_POJO_IdType extends
		HibernatePOJOStringIdType
{

	@Override
    public Class returnedClass()
	{
		return UsageSubscriptionMarketParticipant_POJO_Id.class;
	}

	/**
	 * Creates a new id for each call and passes the string through unchanged, with no trimming or
	 * length check.
	 */
	@Override
    protected HibernatePOJOStringId getId(String value)
	{
		return new UsageSubscriptionMarketParticipant_POJO_Id(value);
	}

}
