/*
 * Declares a three-valued retrieval method lookup, prioritize MC, return individual MCs or combine
 * MCs, each resolved by code through LookupHelper into the shared constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConsumptionRetrievalMethodLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	public boolean isPrioritizeMc();
	public boolean isReturnIndividualMcs();
	public boolean isCombineMcs();
	
	public static class Constants {
		public ConsumptionRetrievalMethodLookup PRIORITIZE_MC;
		public ConsumptionRetrievalMethodLookup RETURN_INDIVIDUAL_MCS;
		public ConsumptionRetrievalMethodLookup COMBINE_MCS;
		
		/**
		 * The same code strings occur in other lookup types; each call passes this interface's
		 * class with its code.
		 */
		public void initialize() {
			PRIORITIZE_MC = LookupHelper.getLookupInstance(ConsumptionRetrievalMethodLookup.class, "D1PR");
			RETURN_INDIVIDUAL_MCS = LookupHelper.getLookupInstance(ConsumptionRetrievalMethodLookup.class, "D1IN");
			COMBINE_MCS = LookupHelper.getLookupInstance(ConsumptionRetrievalMethodLookup.class, "D1CM");
		}
	}
}
