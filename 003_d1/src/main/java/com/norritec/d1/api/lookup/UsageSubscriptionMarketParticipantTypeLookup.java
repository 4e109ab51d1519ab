/*
 * Declares four market participant identifier types, each resolved by initialize() from its own
 * lookup code into a shared holder used by the is* tests.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageSubscriptionMarketParticipantTypeLookup extends 
		com.norritec.base.api.datatypes.Lookup
		{
	
	public static class Constants {
		
		/**
		 * The fields come in pairs that differ only by an underscore, each with its own code:
		 * EXTERNALID D2EI, EXTERNAL_ID D1EI, MARKET_PARTICIPANT_ACCTID D2AI and
		 * MARKET_PARTICIPANT_ACCT_ID D1AI.
		 */
		public UsageSubscriptionMarketParticipantTypeLookup EXTERNALID;
		public UsageSubscriptionMarketParticipantTypeLookup EXTERNAL_ID;
		public UsageSubscriptionMarketParticipantTypeLookup MARKET_PARTICIPANT_ACCTID;
		public UsageSubscriptionMarketParticipantTypeLookup MARKET_PARTICIPANT_ACCT_ID;
		public void initialize() {

			// The subscription identifier lookup requests the same code, D2EI, for its
			// EXTERNAL_ID; the two requests differ only by the class passed.
			EXTERNALID = (UsageSubscriptionMarketParticipantTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionMarketParticipantTypeLookup.class, "D2EI");

			EXTERNAL_ID = (UsageSubscriptionMarketParticipantTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionMarketParticipantTypeLookup.class, "D1EI");

			MARKET_PARTICIPANT_ACCTID = (UsageSubscriptionMarketParticipantTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionMarketParticipantTypeLookup.class, "D2AI");

			MARKET_PARTICIPANT_ACCT_ID = (UsageSubscriptionMarketParticipantTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionMarketParticipantTypeLookup.class, "D1AI");
		}
	}
	
	public final static UsageSubscriptionMarketParticipantTypeLookup.Constants constants = new UsageSubscriptionMarketParticipantTypeLookup.Constants();

	public boolean isExternalid();

	public boolean isExternalId();

	public boolean isMarketParticipantAcctid();

	public boolean isMarketParticipantAcctId();

}
