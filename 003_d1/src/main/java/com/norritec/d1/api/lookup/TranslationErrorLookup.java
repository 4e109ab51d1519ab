package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: Translation Error Flag
 * <p>
 * Transletion error flag
 */
public interface TranslationErrorLookup extends Lookup {
	
	public static class Constants {
	
		public TranslationErrorLookup NO;
		public TranslationErrorLookup YES;
		
		/**
		 * Must run before isNo or isYes can match; until then NO and YES are null.
		 */
		public void initialize() {
		
			NO =
				(TranslationErrorLookup)
						LookupHelper.getLookupInstance(TranslationErrorLookup.class,
						"D1NO");
			// "D1YS" also identifies YES in UniqeContractBuyersLookup; codes are only distinct
			// within one lookup class, which is passed alongside.
			YES =
				(TranslationErrorLookup)
						LookupHelper.getLookupInstance(TranslationErrorLookup.class,
						"D1YS");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "No". The value is D1NO.

	 */
	public boolean isNo();
	
	/**
	 * Return true if the current value of this Lookup is "Yes". The value is D1YS.

	 */
	public boolean isYes();

}
