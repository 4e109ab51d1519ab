package com.norritec.d1.domain.admin.usageGroup.entities;

/**
 * Custom class for business entity: UsageGroupMaintenance
 *
 */

public class UsageGroupMaintenance extends UsageGroupMaintenance_Gen {

}
