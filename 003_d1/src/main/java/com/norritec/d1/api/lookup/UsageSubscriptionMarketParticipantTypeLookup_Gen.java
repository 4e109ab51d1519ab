/*
 * Implements the four market participant identifier type tests, each an equals between getLookup()
 * and one shared constant, and reports the padded field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageSubscriptionMarketParticipantTypeLookup_Gen extends AbstractComponentLookup<UsageSubscriptionMarketParticipantTypeLookup>{
	public String fieldName() {
		return "US_MP_ID_TYPE_FLG             ";
	}

	public boolean isExternalid() {
		return getLookup().equals(UsageSubscriptionMarketParticipantTypeLookup.constants.EXTERNALID);
	}

	public boolean isExternalId() {
		return getLookup().equals(UsageSubscriptionMarketParticipantTypeLookup.constants.EXTERNAL_ID);
	}

	/**
	 * Acctid maps to MARKET_PARTICIPANT_ACCTID and AcctId maps to MARKET_PARTICIPANT_ACCT_ID, so
	 * the spelling alone selects the constant.
	 */
	public boolean isMarketParticipantAcctid() {
		return getLookup().equals(UsageSubscriptionMarketParticipantTypeLookup.constants.MARKET_PARTICIPANT_ACCTID);
	}

	public boolean isMarketParticipantAcctId() {
		return getLookup().equals(UsageSubscriptionMarketParticipantTypeLookup.constants.MARKET_PARTICIPANT_ACCT_ID);
	}

}
