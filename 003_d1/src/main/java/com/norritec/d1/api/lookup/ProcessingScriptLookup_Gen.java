/*
 * Reports which of the three processing-script values the wrapped lookup holds by comparing
 * getLookup() with ProcessingScriptLookup.constants. Those fields are null until
 * Constants.initialize() runs, and a null constant never matches.
 */
package com.norritec.d1.api.lookup;

public class ProcessingScriptLookup_Gen
	extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.ProcessingScriptLookup> {

	public String fieldName() {
			return "SS_PROC_SCR_FLG               ";
		}

	public boolean isSPDvcConfigInfo() {
		return getLookup().equals(ProcessingScriptLookup.constants.S_P_DVC_CONFIG_INFO);
	}

	public boolean isUsageSubscriptionInfo() {
		return getLookup().equals(ProcessingScriptLookup.constants.USAGE_SUBSCRIPTION_INFO);
	}

	public boolean isMeasuringComponentInfo() {
		return getLookup().equals(ProcessingScriptLookup.constants.MEASURING_COMPONENT_INFO);
	}

}
