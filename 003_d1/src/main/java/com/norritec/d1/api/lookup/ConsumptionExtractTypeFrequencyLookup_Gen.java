/*
 * Answers isAutomatedDaily and isAdhoc by comparing the held lookup with the shared constants; a
 * held value equal to neither makes both return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ConsumptionExtractTypeFrequencyLookup_Gen extends AbstractComponentLookup<ConsumptionExtractTypeFrequencyLookup> {
	
	public String fieldName()
	{
		return "D1_CONS_EXT_TYPE_FREQ_FLG     ";
	}
	
	public boolean isAutomatedDaily()
	{
		return getLookup().equals(ConsumptionExtractTypeFrequencyLookup.constants.AUTOMATED_DAILY);
	}
	public boolean isAdhoc()
	{
		return getLookup().equals(ConsumptionExtractTypeFrequencyLookup.constants.ADHOC);
	}
}
