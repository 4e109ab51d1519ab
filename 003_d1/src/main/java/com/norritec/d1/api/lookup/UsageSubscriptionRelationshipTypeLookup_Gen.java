/*
 * Answers isMasterUs by testing the current value from getLookup() for equality with the shared
 * MASTER_US constant, which must be initialized before the check can match.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageSubscriptionRelationshipTypeLookup_Gen extends AbstractComponentLookup<UsageSubscriptionRelationshipTypeLookup> {

	public String fieldName() {
		return "US_REL_TYPE_FLG               ";
	}

	public boolean isMasterUs() {
		return getLookup().equals(UsageSubscriptionRelationshipTypeLookup.constants.MASTER_US);
	}
}
