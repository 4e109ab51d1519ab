/*
 * Tests the held lookup against the shared ACTIVE and INACTIVE constants by equality and returns a
 * space-padded backing field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ConsumptionExtractTypeStatusLookup_Gen extends AbstractComponentLookup<ConsumptionExtractTypeStatusLookup> {
	
	public String fieldName()
	{
		return "D1_CONS_EXT_TYPE_STAT_FLG     ";
	}
	
	public boolean isActive()
	{
		return getLookup().equals(ConsumptionExtractTypeStatusLookup.constants.ACTIVE);
	}
	public boolean isInactive()
	{
		return getLookup().equals(ConsumptionExtractTypeStatusLookup.constants.INACTIVE);
	}
}
