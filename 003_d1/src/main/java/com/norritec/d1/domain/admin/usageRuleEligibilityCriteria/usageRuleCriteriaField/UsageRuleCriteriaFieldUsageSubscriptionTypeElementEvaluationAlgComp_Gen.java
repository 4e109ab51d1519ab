/*
 * Gives typed access to the two soft parameters of the usage subscription type element evaluation
 * algorithm. Index 0 is a path string, and index 1 is a business object code that is resolved to
 * its entity. validateParameterTypes calls both getters, so a missing parameter, or a code with no
 * matching entity, is reported through the base class checks.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @BusinessComponent
 */
public abstract class UsageRuleCriteriaFieldUsageSubscriptionTypeElementEvaluationAlgComp_Gen extends AbstractAlgorithmComponent
		implements UsageRuleCriteriaFieldUsageSubscriptionTypeElementEvaluationAlgComp {

	public UsageRuleCriteriaFieldUsageSubscriptionTypeElementEvaluationAlgComp_Gen() {
		super();

	}

	public final String getXpathOfElementEval() {
		String result = (String) getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter("xpathOfElementEval", 0);
		}

		return result;
	}

	public final BusinessObject getBoCode() {
		String value = (String) getSoftParameter(1);

		if (value == null) {
			reportRequiredParameter("boCode", 1);
		}

		BusinessObject_Id id = new BusinessObject_Id(value);

		BusinessObject result = (BusinessObject) id.getEntity();

		validateSoftEntityExists("boCode", 1, id, result);

		return result;
	}

	protected final void validateParameterTypes() {
		getXpathOfElementEval();
		getBoCode();
	}

}
