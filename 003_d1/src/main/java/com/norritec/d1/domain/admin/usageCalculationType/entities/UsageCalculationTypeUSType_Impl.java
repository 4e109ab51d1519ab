/*
 * Concrete subclass of UsageCalculationTypeUSType_Gen that adds no members of its own.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

public class UsageCalculationTypeUSType_Impl extends UsageCalculationTypeUSType_Gen{

	

	
}
