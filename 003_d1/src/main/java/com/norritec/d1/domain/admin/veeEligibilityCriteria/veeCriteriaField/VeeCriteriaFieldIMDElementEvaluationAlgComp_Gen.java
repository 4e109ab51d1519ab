package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This algorithm will read the BO associated to the <b>initial measurement data</b> and will
 * return the field element value of desired field from <b>XPath</b> as parameter
 * 
 *
 */
public abstract class VeeCriteriaFieldIMDElementEvaluationAlgComp_Gen extends AbstractAlgorithmComponent
		implements VeeCriteriaFieldIMDElementEvaluationAlgComp {

	/**
	 * XPath of the element that will be evaluated.
	 */
	public final java.lang.String getXpathOfElementToEval() {
		// Soft parameter 0 holds the XPath; a missing value is reported as required under the name
		// xpathOfElementToEval.
		java.lang.String result = this.getSoftParameter(0);
		if (result == null) {
			reportRequiredParameter("xpathOfElementToEval", 0);
		}
		return result;
	}

	/**
	 * This will validate that the input parameters are of the correct data type.
	 */
	protected final void validateParameterTypes() {
		// Calling the getter is the whole check, since the getter itself reports a missing value.
		this.getXpathOfElementToEval();
	}
}
