/*
 * Adds nothing to ConsumptionExtractTypeUsType_Gen; ConsumptionExtractTypeUsType_Per extends it.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

public class ConsumptionExtractTypeUsType_Impl
		extends
		ConsumptionExtractTypeUsType_Gen {
}
