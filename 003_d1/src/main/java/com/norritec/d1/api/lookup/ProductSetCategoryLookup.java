package com.norritec.d1.api.lookup;

public interface ProductSetCategoryLookup
	extends com.norritec.base.api.datatypes.Lookup{

	/** 
	 * Singleton that contains constants for pseudo enums.
	 */
	public static final com.norritec.d1.api.lookup.ProductSetCategoryLookup.Constants constants = new com.norritec.d1.api.lookup.ProductSetCategoryLookup.Constants();

	/** 
	 * Class to hold constants for pseudo enums.
	 */
	static class Constants {
		/**
		 * Has no fields to resolve, so calling this has no effect.
		 */
		public void initialize() {
		}
	}

}
