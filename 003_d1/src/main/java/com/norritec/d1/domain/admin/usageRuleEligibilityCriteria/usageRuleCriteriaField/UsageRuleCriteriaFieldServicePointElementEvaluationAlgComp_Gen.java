package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UsageRuleCriteriaFieldServicePointElementEvaluationAlgComp_Gen
		extends AbstractAlgorithmComponent
		implements
			UsageRuleCriteriaFieldServicePointElementEvaluationAlgComp {

	public UsageRuleCriteriaFieldServicePointElementEvaluationAlgComp_Gen() {
	}
	
	/**
	 * The XPath of the element to be evaluated
	 *<p>
	 *The value of this soft parameter contains the XPath used to evaluate the value of the specified element.
	 *@return The value of the xpathOfElementEval parameter.
	 */
	public final String getXpathOfElementEval() {
		// Soft parameter 0 is reported as a required parameter when it is absent.
		String result = (String) getSoftParameter(0);
		if (result == null) {
			reportRequiredParameter("xpathOfElementEval", 0);
		}
		return result;
	}

	/**
	 * BO Code
	 * <p>
	 *  The value of this soft parameter represents the name of the BO which will be read to evaluate the XPaths.
	 * @return The value of the boCode parameter.
	 */
	public final BusinessObject getBoCode() {
		String objectRef = (String) getSoftParameter(1);

		// A soft parameter of type entity name is stored as a string in the database, so you must first retrieve its value as a string before using it to obtain the entity.
		if (objectRef == null) {
			reportRequiredParameter("boCode", 1);
		}
		// The business object code is stored as a string, so it is turned into an entity here and
		// checked to exist before use.
		BusinessObject_Id entityId = new BusinessObject_Id(objectRef);
		BusinessObject result = (BusinessObject) entityId.getEntity();

		validateSoftEntityExists("boCode", 1, (EntityId) entityId, (BusinessEntity) result);
		return result;
	}

	@Override
	protected final void validateParameterTypes() {
		// Both getters are called only for their checks, so a missing or unknown parameter is
		// reported when the parameters are validated.
		getXpathOfElementEval();
		getBoCode();
	}

}
