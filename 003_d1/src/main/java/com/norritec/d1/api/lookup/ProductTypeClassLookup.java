package com.norritec.d1.api.lookup;

/**
 * A single-value pseudo-enum. EVALUATE_FORMULA stays null until initialize runs.
 */
public interface ProductTypeClassLookup
	extends com.norritec.base.api.datatypes.Lookup{

	/** 
	 * Singleton that contains constants for pseudo enums.
	 */
	public static final com.norritec.d1.api.lookup.ProductTypeClassLookup.Constants constants = new com.norritec.d1.api.lookup.ProductTypeClassLookup.Constants();

	/** 
	 * Class to hold constants for pseudo enums.
	 */
	static class Constants {
		public com.norritec.d1.api.lookup.ProductTypeClassLookup EVALUATE_FORMULA;

		/**
		 * Resolves the lookup values; the fields stay null until this is called.
		 */
		public void initialize() {
			// A second call simply reassigns the field.
			EVALUATE_FORMULA = (com.norritec.d1.api.lookup.ProductTypeClassLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ProductTypeClassLookup.class, "D1EF");
		}
	}

	public boolean isEvaluateFormula();

}
