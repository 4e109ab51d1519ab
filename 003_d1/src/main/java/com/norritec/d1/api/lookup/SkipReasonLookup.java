/*
 * Declares a lookup type with three named skip reasons, each paired with an is-method. The shared
 * constants object holds their instances once initialize() has fetched them from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface SkipReasonLookup extends com.norritec.base.api.datatypes.Lookup
{
	public final static SkipReasonLookup.Constants constants = new SkipReasonLookup.Constants();

  	public boolean isFailedToCreateEstimateMeasurements();  	public boolean isDoesNotSupportWSS();  	public boolean isUnableToIdentifyUsageSubscriptionId();

  public static class Constants
  {
	public SkipReasonLookup FAILED_TO_CREATE_ESTIMATE_MEASUREMENTS;    public SkipReasonLookup DOES_NOT_SUPPORT_W_S_S;    public SkipReasonLookup UNABLE_TO_IDENTIFY_USAGE_SUBSCRIPTION_ID;

    public void initialize() {
    	// The three assignments sit on one line, and each passes its own value code together with
    	// this interface's class.
    	FAILED_TO_CREATE_ESTIMATE_MEASUREMENTS = LookupHelper.getLookupInstance(SkipReasonLookup.class, "D2FM");    	DOES_NOT_SUPPORT_W_S_S = LookupHelper.getLookupInstance(SkipReasonLookup.class, "D2DS");    	UNABLE_TO_IDENTIFY_USAGE_SUBSCRIPTION_ID = LookupHelper.getLookupInstance(SkipReasonLookup.class, "D2US");
    }
  }
}
