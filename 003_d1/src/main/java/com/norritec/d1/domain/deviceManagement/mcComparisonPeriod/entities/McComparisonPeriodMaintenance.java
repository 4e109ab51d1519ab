/*
 * Adds nothing of its own; all behavior comes from McComparisonPeriodMaintenance_Gen.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

public class McComparisonPeriodMaintenance  extends McComparisonPeriodMaintenance_Gen {

}  // McComparisonPeriodMaintenance
