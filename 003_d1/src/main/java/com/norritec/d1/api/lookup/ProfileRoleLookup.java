package com.norritec.d1.api.lookup;

/**
 * Both values resolve only when initialize is called on the singleton.
 */
public interface ProfileRoleLookup
	extends com.norritec.base.api.datatypes.Lookup{

	/** 
	 * Singleton that contains constants for pseudo enums.
	 */
	public static final com.norritec.d1.api.lookup.ProfileRoleLookup.Constants constants = new com.norritec.d1.api.lookup.ProfileRoleLookup.Constants();

	/** 
	 * Class to hold constants for pseudo enums.
	 */
	static class Constants {
		public com.norritec.d1.api.lookup.ProfileRoleLookup AVERAGE_CONSUMER;

		public com.norritec.d1.api.lookup.ProfileRoleLookup TEMPERATURE;

		/**
		 * Resolves the lookup values; the fields stay null until this is called.
		 */
		public void initialize() {
			// Each code selects the stored value the constant matches. Editing the code string
			// changes what the checks accept.
			AVERAGE_CONSUMER = (com.norritec.d1.api.lookup.ProfileRoleLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ProfileRoleLookup.class, "D1AC");
			TEMPERATURE = (com.norritec.d1.api.lookup.ProfileRoleLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ProfileRoleLookup.class, "D1TM");
		}
	}

	public boolean isAverageConsumer();

	public boolean isTemperature();

}
