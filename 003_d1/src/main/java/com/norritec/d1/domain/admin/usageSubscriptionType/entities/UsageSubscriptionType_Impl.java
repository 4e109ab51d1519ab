package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

/**
 * USAGE SUBSCRIPTION TYPE
 * An entity representing a usage subscription type.
 */
public class UsageSubscriptionType_Impl extends UsageSubscriptionType_Gen {}
