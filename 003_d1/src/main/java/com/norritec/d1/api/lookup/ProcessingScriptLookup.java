/*
 * Declares the processing-script lookup type and a shared Constants holder for its three known
 * values. The holder is created with the interface, but its fields stay null until initialize()
 * resolves each one by class and code through LookupHelper.getLookupInstance. initialize() must
 * run before any comparison against these fields is meaningful.
 */
package com.norritec.d1.api.lookup;

public interface ProcessingScriptLookup
	extends com.norritec.base.api.datatypes.Lookup{

	/** 
	 * Singleton that contains constants for pseudo enums.
	 */
	public static final com.norritec.d1.api.lookup.ProcessingScriptLookup.Constants constants = new com.norritec.d1.api.lookup.ProcessingScriptLookup.Constants();

	/** 
	 * Class to hold constants for pseudo enums.
	 */
	static class Constants {
		public com.norritec.d1.api.lookup.ProcessingScriptLookup S_P_DVC_CONFIG_INFO;

		public com.norritec.d1.api.lookup.ProcessingScriptLookup USAGE_SUBSCRIPTION_INFO;

		public com.norritec.d1.api.lookup.ProcessingScriptLookup MEASURING_COMPONENT_INFO;

		/**
		 * Resolves the lookup values; the fields stay null until this is called.
		 */
		public void initialize() {
			// The cast throws ClassCastException if the helper returns an object that does not
			// implement ProcessingScriptLookup.
			S_P_DVC_CONFIG_INFO = (com.norritec.d1.api.lookup.ProcessingScriptLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ProcessingScriptLookup.class, "D1SD");
			USAGE_SUBSCRIPTION_INFO = (com.norritec.d1.api.lookup.ProcessingScriptLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ProcessingScriptLookup.class, "D1US");
			MEASURING_COMPONENT_INFO = (com.norritec.d1.api.lookup.ProcessingScriptLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ProcessingScriptLookup.class, "D1MC");
		}
	}

	public boolean isSPDvcConfigInfo();

	public boolean isUsageSubscriptionInfo();

	public boolean isMeasuringComponentInfo();

}
