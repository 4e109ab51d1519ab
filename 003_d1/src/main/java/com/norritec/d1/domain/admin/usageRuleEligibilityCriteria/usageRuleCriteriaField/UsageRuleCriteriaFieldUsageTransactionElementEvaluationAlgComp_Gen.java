/*
 * Gives the usage transaction element evaluation algorithm access to its one soft parameter, the
 * path string at index 0; validateParameterTypes reads it so that a missing value is reported as
 * required.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @BusinessComponent
 */
public abstract class UsageRuleCriteriaFieldUsageTransactionElementEvaluationAlgComp_Gen extends AbstractAlgorithmComponent implements UsageRuleCriteriaFieldUsageTransactionElementEvaluationAlgComp {

	public UsageRuleCriteriaFieldUsageTransactionElementEvaluationAlgComp_Gen() {
		super();

	}

	public final String getXpathOfElementEval() {
		String result = (String) getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter("xpathOfElementEval", 0);
		}

		return result;
	}

	protected final void validateParameterTypes() {
		getXpathOfElementEval();
	}

}
