/*
 * String-valued key type for this entity. It names the column US_MP_ID, reports a field size of 12
 * and the entity name, and maps through StringIdType. NULL is a shared instance built from an
 * empty string.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class UsageSubscriptionMarketParticipant_Id extends StringId<UsageSubscriptionMarketParticipant>
{
	public final static int FIELD_SIZE = 12;

	public final static UsageSubscriptionMarketParticipant_Id NULL = new UsageSubscriptionMarketParticipant_Id("");

	/**
	 * Passes the raw string to StringId unchanged. No length check against FIELD_SIZE happens in
	 * this class.
	 */
	public UsageSubscriptionMarketParticipant_Id(String usMpId)
	{
		super(usMpId);
	}

	public UsageSubscriptionMarketParticipant_Id(Map valuePairs)
	{
		super(valuePairs);
	}
	
	@Override
	public String getFieldName()
	{
		return "US_MP_ID";
	}

	@Override
	public String getEntityName()
	{
		return "usageSubscriptionMarketParticipant";
	}

	@Override
	public int fieldSize()
	{
		return FIELD_SIZE;
	}

	/**
	 * Names StringIdType as the user type class used to map this id.
	 */
	protected Class getUserTypeClass()
	{
		return StringIdType.class;
	}
	
	public Class<UsageSubscriptionMarketParticipant> getEntityInterface()
	{
		return UsageSubscriptionMarketParticipant.class;
	}
}
