/*
 * Adds nothing; its inherited accessor stubs throw UnsupportedOperationException unless a subclass
 * overrides them.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

public class DataSourceUsageSubscriptionQuantity_Impl extends DataSourceUsageSubscriptionQuantity_Gen
{
}
