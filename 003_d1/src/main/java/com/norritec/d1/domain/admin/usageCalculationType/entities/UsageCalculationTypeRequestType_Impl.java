package com.norritec.d1.domain.admin.usageCalculationType.entities;

/**
 * Superclass of UsageCalculationTypeRequestType_Per.
 */
public class UsageCalculationTypeRequestType_Impl extends UsageCalculationTypeRequestType_Gen {

}
