package com.norritec.d1.api.lookup;

/**
 * The pseudo-enum has two values. Both are null until initialize is called on the singleton.
 */
public interface ProductClassLookup
	extends com.norritec.base.api.datatypes.Lookup{

	/** 
	 * Singleton that contains constants for pseudo enums.
	 */
	public static final com.norritec.d1.api.lookup.ProductClassLookup.Constants constants = new com.norritec.d1.api.lookup.ProductClassLookup.Constants();

	/** 
	 * Class to hold constants for pseudo enums.
	 */
	static class Constants {
		public com.norritec.d1.api.lookup.ProductClassLookup CONTRACT_FULFILLMENT;

		public com.norritec.d1.api.lookup.ProductClassLookup PARENT_ALLOCATION;

		/**
		 * Resolves the lookup values; the fields stay null until this is called.
		 */
		public void initialize() {
			// Each code string fixes which stored value the constant stands for. Changing it
			// changes what isContractFulfillment matches.
			CONTRACT_FULFILLMENT = (com.norritec.d1.api.lookup.ProductClassLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ProductClassLookup.class, "D1CF");
			PARENT_ALLOCATION = (com.norritec.d1.api.lookup.ProductClassLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ProductClassLookup.class, "D1PA");
		}
	}

	public boolean isContractFulfillment();

	public boolean isParentAllocation();

}
