/*
 * Declares four subscription identifier types that initialize() resolves from lookup codes into a
 * shared holder, which the matching is* tests compare against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageSubscriptionIdentifierTypeLookup extends 
		com.norritec.base.api.datatypes.Lookup
		{
	
	public static class Constants {
		
		public UsageSubscriptionIdentifierTypeLookup EXTERNAL_ACCOUNT_ID;
		/**
		 * EXTERNALID (code D1E1) and EXTERNAL_ID (code D2EI) are separate values, so isExternalid
		 * and isExternalId test different ones and the exact spelling decides which.
		 */
		public UsageSubscriptionIdentifierTypeLookup EXTERNALID;
		public UsageSubscriptionIdentifierTypeLookup TARIFFID;
		public UsageSubscriptionIdentifierTypeLookup EXTERNAL_ID;
		/**
		 * This must run before the tests are used; until then every field is null.
		 */
		public void initialize() {

			EXTERNAL_ACCOUNT_ID = (UsageSubscriptionIdentifierTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionIdentifierTypeLookup.class, "D2EA");

			EXTERNALID = (UsageSubscriptionIdentifierTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionIdentifierTypeLookup.class, "D1E1");

			TARIFFID = (UsageSubscriptionIdentifierTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionIdentifierTypeLookup.class, "D1TI");

			EXTERNAL_ID = (UsageSubscriptionIdentifierTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionIdentifierTypeLookup.class, "D2EI");
		}
	}
	
	public final static UsageSubscriptionIdentifierTypeLookup.Constants constants = new UsageSubscriptionIdentifierTypeLookup.Constants();

	public boolean isExternalAccountId();

	public boolean isExternalid();

	public boolean isTariffid();

	public boolean isExternalId();

}
