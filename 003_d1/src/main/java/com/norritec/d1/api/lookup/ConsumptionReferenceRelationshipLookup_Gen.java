/*
 * Implements the three relationship checks by equality against the shared NONE, PRIMARY and
 * SECONDARY constants, which must be initialized first, and names its backing field with a
 * space-padded string.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ConsumptionReferenceRelationshipLookup_Gen extends AbstractComponentLookup<ConsumptionReferenceRelationshipLookup> {
	
	public String fieldName()
	{
		return "CONSUMPTION_REF_REL_FLG       ";
	}
	
	public boolean isNone()
	{
		return getLookup().equals(ConsumptionReferenceRelationshipLookup.constants.NONE);
	}
	public boolean isPrimary()
	{
		return getLookup().equals(ConsumptionReferenceRelationshipLookup.constants.PRIMARY);
	}
	public boolean isSecondary()
	{
		return getLookup().equals(ConsumptionReferenceRelationshipLookup.constants.SECONDARY);
	}
}
