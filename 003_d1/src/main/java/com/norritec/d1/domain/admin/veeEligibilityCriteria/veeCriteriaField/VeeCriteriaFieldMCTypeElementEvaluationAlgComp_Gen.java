package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This algorithm will read the BO associated to the <b>measurement component type</b> and will
 * return the field element value of desired field from <b>XPath</b> as parameter
 * 
 *
 */
public abstract class VeeCriteriaFieldMCTypeElementEvaluationAlgComp_Gen extends AbstractAlgorithmComponent
		implements VeeCriteriaFieldMCTypeElementEvaluationAlgComp {

	/**
	 * XPath of the element that will be evaluated.
	 */
	public final java.lang.String getXpathOfElementToEval() {
		// Soft parameter 0 holds the XPath; a missing value is reported as required under the name
		// xpathOfElementToEval.
		java.lang.String result = (java.lang.String) this.getSoftParameter(0);
		if (result == null) {
			this.reportRequiredParameter("xpathOfElementToEval", 0);
		}
		return result;
	}

	/**
	 * Soft parameter 1 names the BO to read; a missing code is reported as required, and a code
	 * with no matching BO is reported by validateSoftEntityExists.
	 */
	public final BusinessObject getBoCode() {
		java.lang.String idValue = (java.lang.String) this.getSoftParameter(1);
		if (idValue == null) {
			this.reportRequiredParameter("boCode", 1);
		}
		BusinessObject_Id id = new BusinessObject_Id(idValue);
		BusinessObject entity = id.getEntity();
		this.validateSoftEntityExists("boCode", 1, id, entity);
		return entity;
	}

	/**
	 * This will validate that the input parameters are of the correct data type.
	 */
	protected final void validateParameterTypes() {
		// Calling both getters checks both parameters, in parameter order.
		this.getXpathOfElementToEval();
		this.getBoCode();
	}
}
