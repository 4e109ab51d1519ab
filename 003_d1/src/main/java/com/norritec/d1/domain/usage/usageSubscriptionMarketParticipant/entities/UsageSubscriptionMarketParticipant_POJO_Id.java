/*
 * String key for the POJO form of the entity. It reports the same column name, entity name and
 * 12-character field size as UsageSubscriptionMarketParticipant_Id, and getSimpleIdClassName gives
 * that domain id class's simple name.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class UsageSubscriptionMarketParticipant_POJO_Id extends HibernatePOJOStringId
{
	public UsageSubscriptionMarketParticipant_POJO_Id(String usMpId)
	{
		super(usMpId);
	}

	public String getFieldName()
	{
		return "US_MP_ID";
	}

	public int fieldSize()
	{
		return FIELD_SIZE;
	}

	public String getEntityName()
	{
		return "usageSubscriptionMarketParticipant";
	}

	/**
	 * Returns the simple class name of the domain id type as a literal string, so it has to be
	 * changed by hand if that class is renamed.
	 */
	public String getSimpleIdClassName()
	{
		return "UsageSubscriptionMarketParticipant_Id";
	}

	public final static int FIELD_SIZE = 12;

}
