/*
 * Answers which retrieval method the held lookup is by equality with each shared constant, which
 * must be initialized first; the backing field name keeps its trailing spaces.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ConsumptionRetrievalMethodLookup_Gen extends AbstractComponentLookup<ConsumptionRetrievalMethodLookup> {
	
	public String fieldName()
	{
		return "D1_CONS_RET_METHOD_FLG        ";
	}
	
	public boolean isPrioritizeMc()
	{
		return getLookup().equals(ConsumptionRetrievalMethodLookup.constants.PRIORITIZE_MC);
	}
	public boolean isReturnIndividualMcs()
	{
		return getLookup().equals(ConsumptionRetrievalMethodLookup.constants.RETURN_INDIVIDUAL_MCS);
	}
	public boolean isCombineMcs()
	{
		return getLookup().equals(ConsumptionRetrievalMethodLookup.constants.COMBINE_MCS);
	}
}
