package com.norritec.d1.domain.admin.dataSource.entities;

/**
 *
 * This entity associates an Usage Subscription Type with a particular Data Source
 * and allows Data Source to indicate different settings for different Usage Subscription Types
 * using in association.
 */
public class DataSourceUsageSubscriptionType_Impl extends DataSourceUsageSubscriptionType_Gen {
}
