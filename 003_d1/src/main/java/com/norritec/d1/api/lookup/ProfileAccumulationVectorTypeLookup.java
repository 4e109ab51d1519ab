package com.norritec.d1.api.lookup;

/**
 * Both values are fetched only by initialize. Until then, the is* methods declared here cannot
 * return true for a non-null value.
 */
public interface ProfileAccumulationVectorTypeLookup
	extends com.norritec.base.api.datatypes.Lookup{

	/** 
	 * Singleton that contains constants for pseudo enums.
	 */
	public static final com.norritec.d1.api.lookup.ProfileAccumulationVectorTypeLookup.Constants constants = new com.norritec.d1.api.lookup.ProfileAccumulationVectorTypeLookup.Constants();

	/** 
	 * Class to hold constants for pseudo enums.
	 */
	static class Constants {
		/**
		 * These fields are public and not final. Code that reassigns them changes the result of
		 * every later check.
		 */
		public com.norritec.d1.api.lookup.ProfileAccumulationVectorTypeLookup USAGE_TRANSACTION_SERVICE_QUANTITY;

		public com.norritec.d1.api.lookup.ProfileAccumulationVectorTypeLookup CHANNELS_LINKED_TO_USAGE_SUBSCRIPTION;

		/**
		 * Resolves the lookup values; the fields stay null until this is called.
		 */
		public void initialize() {
			// Each cast throws ClassCastException if the helper returns an instance of a different
			// type.
			USAGE_TRANSACTION_SERVICE_QUANTITY = (com.norritec.d1.api.lookup.ProfileAccumulationVectorTypeLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ProfileAccumulationVectorTypeLookup.class, "D2UT");
			CHANNELS_LINKED_TO_USAGE_SUBSCRIPTION = (com.norritec.d1.api.lookup.ProfileAccumulationVectorTypeLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ProfileAccumulationVectorTypeLookup.class, "D2US");
		}
	}

	public boolean isUsageTransactionServiceQuantity();

	public boolean isChannelsLinkedToUsageSubscription();

}
