/*
 * Exposes this component's single soft parameter, read from position 0, and checks it by reading
 * it in validateParameterTypes. When the value is absent, the getter reports it as required under
 * its property name and position, and returns null if that report returns.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponentGen ()
 */
public abstract class CreateEstimationIMDRuleAlgComp_Gen extends AbstractAlgorithmComponent implements CreateEstimationIMDRuleAlgComp {

	/**
	 * @AlgorithmSoftParameterGen ()
	 */
	public final String getImdSeederBusinessObject() {
		String result = getSoftParameter(CreateEstimationIMDRuleAlgComp_Gen.IMD_SEEDER_BUSINESS_OBJECT_SEQ);

		// Only null counts as missing; an empty string is returned as is.
		if (result == null) {
			reportRequiredParameter(CreateEstimationIMDRuleAlgComp_Gen.IMD_SEEDER_BUSINESS_OBJECT_PROP, CreateEstimationIMDRuleAlgComp_Gen.IMD_SEEDER_BUSINESS_OBJECT_SEQ);
		}

		return result;
	}

	/**
	 * Generated method - do not modify.
	 */
	protected final void validateParameterTypes() {
		getImdSeederBusinessObject();
	}

	/**
	 * Metadata Fields
	 */
	private static final String IMD_SEEDER_BUSINESS_OBJECT_PROP = "imdSeederBusinessObject";
	private static final int IMD_SEEDER_BUSINESS_OBJECT_SEQ = 0;
}
