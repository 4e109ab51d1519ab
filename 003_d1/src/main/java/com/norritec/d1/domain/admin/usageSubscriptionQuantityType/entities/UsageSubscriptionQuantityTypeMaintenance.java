/*
 * Maintenance class with no members of its own; all behaviour comes from
 * UsageSubscriptionQuantityTypeMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

public class UsageSubscriptionQuantityTypeMaintenance
	extends
		UsageSubscriptionQuantityTypeMaintenance_Gen {

}
