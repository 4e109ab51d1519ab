/*
 * Adds no members; all behavior comes from UsageSubscriptionTypeValidDynamicOptionType_Gen.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeValidDynamicOptionType_Impl extends
		UsageSubscriptionTypeValidDynamicOptionType_Gen {

}
