package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

/**
 * Implementation class for the business entity Mc Comparison Period Log.
 */
public class McComparisonPeriodLog_Impl extends McComparisonPeriodLog_Gen {

}
