/*
 * Implements the four subscription identifier type tests by equality with the shared constants and
 * reports the padded field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageSubscriptionIdentifierTypeLookup_Gen extends AbstractComponentLookup<UsageSubscriptionIdentifierTypeLookup>{
	public String fieldName() {
		return "US_ID_TYPE_FLG                ";
	}

	public boolean isExternalAccountId() {
		return getLookup().equals(UsageSubscriptionIdentifierTypeLookup.constants.EXTERNAL_ACCOUNT_ID);
	}

	/**
	 * The lower-case "id" here maps to EXTERNALID, while isExternalId below maps to EXTERNAL_ID.
	 */
	public boolean isExternalid() {
		return getLookup().equals(UsageSubscriptionIdentifierTypeLookup.constants.EXTERNALID);
	}

	public boolean isTariffid() {
		return getLookup().equals(UsageSubscriptionIdentifierTypeLookup.constants.TARIFFID);
	}

	public boolean isExternalId() {
		return getLookup().equals(UsageSubscriptionIdentifierTypeLookup.constants.EXTERNAL_ID);
	}

}
