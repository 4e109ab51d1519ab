package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * 
 * This algorithm will get the <b>measurement component associated BO</b> and
 * will return the value of <b>element</b> received from <b>Xpath</b> from the
 * BO.
 * 
 *
 */

public abstract class VeeCriteriaFieldMCElementEvaluationAlgComp_Gen extends AbstractAlgorithmComponent
		implements VeeCriteriaFieldMCElementEvaluationAlgComp {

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
	 * The business object to read for the measuring component.
	 */
	public final BusinessObject getBoCode() {
		// Soft parameter 1 holds the BO code; it is resolved to the entity, and
		// validateSoftEntityExists reports a code that has no matching BO.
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
