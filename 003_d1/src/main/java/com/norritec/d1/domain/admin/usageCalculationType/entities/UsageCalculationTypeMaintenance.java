package com.norritec.d1.domain.admin.usageCalculationType.entities;

/**
 * Usage Calculation Type maintenance.
 */
public class UsageCalculationTypeMaintenance extends UsageCalculationTypeMaintenance_Gen {

}
