package com.norritec.d1.domain.admin.usageRule.entities;

/**
 * Usage Rule.
 */
public class UsageRuleMaintenance extends UsageRuleMaintenance_Gen {
}
