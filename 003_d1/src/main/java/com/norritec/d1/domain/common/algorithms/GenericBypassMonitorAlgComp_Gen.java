/*
 * Reads the algorithm's three string soft parameters by position: 0 is the XPath of the element to
 * evaluate and 1 is the value to compare it with. Both are required, so each getter reports the
 * parameter by name when it is missing. validateParameterTypes calls all three getters so that
 * missing required values are reported.
 */
package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @see com.norritec.d1.domain.common.algorithms.GenericBypassMonitorAlgComp
 */
public abstract class GenericBypassMonitorAlgComp_Gen extends AbstractAlgorithmComponent implements GenericBypassMonitorAlgComp {

	// Soft Parameters
	public final String getXPathOfElementToEvaluate() {
		String result = getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter("xPathOfElementToEvaluate", 0);
		}
		return result;
	}

	public final String getConditionValue() {
		String result = getSoftParameter(1);

		if (result == null) {
			reportRequiredParameter("conditionValue", 1);
		}
		return result;
	}

	/**
	 * Index 2 is optional, so a null value is returned without a report; the implementation then
	 * asks for the default next status.
	 */
	public final String getNextTransitionCondition() {
		String result = getSoftParameter(2);
		return result;
	}



	/**
	 * Alg Soft Parameter Types: <ol>
	 * <li>0 String
	 * <li>1 String
	 * <li>2 String
	 * </ol>
	 */
	protected final void validateParameterTypes() {
		getXPathOfElementToEvaluate();
		getConditionValue();
		getNextTransitionCondition();
	}

}
