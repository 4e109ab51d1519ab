/*
 * Tests which condition code option the held lookup is by equality against the shared constants,
 * and reports a space-padded backing field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ConditionCodeOptionLookup_Gen extends AbstractComponentLookup<ConditionCodeOptionLookup> {
	
	public String fieldName()
	{
		return "CONDITION_CODE_OPTION_FLG     ";
	}
	
	public boolean isDerived()
	{
		return getLookup().equals(ConditionCodeOptionLookup.constants.DERIVED);
	}
	public boolean isLowestQuality()
	{
		return getLookup().equals(ConditionCodeOptionLookup.constants.LOWEST_QUALITY);
	}
}
