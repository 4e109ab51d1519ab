/*
 * Empty layer between the throwing base class and the persistent class.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionRelationship_Impl extends
		UsageSubscriptionRelationship_Gen {

}
