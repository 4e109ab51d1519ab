/*
 * Empty concrete subclass of the generated entity base that adds only a public no-argument
 * constructor.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

public class UsageCalculationTypeUSTypeUsageGroup_Impl extends UsageCalculationTypeUSTypeUsageGroup_Gen {

	public UsageCalculationTypeUSTypeUsageGroup_Impl() {
	}
	
}
