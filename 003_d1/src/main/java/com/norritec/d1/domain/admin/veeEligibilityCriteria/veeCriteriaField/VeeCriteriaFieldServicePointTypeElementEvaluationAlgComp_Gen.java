/*
 * Reads the two positional soft parameters of the service point type algorithm: index 0 is the
 * xpath of the element to evaluate, and index 1 is a business object code resolved to its entity,
 * each reported as required when absent.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class VeeCriteriaFieldServicePointTypeElementEvaluationAlgComp_Gen
		extends AbstractAlgorithmComponent
		implements VeeCriteriaFieldServicePointTypeElementEvaluationAlgComp {
	public final String getXpathOfElementToEval() {
		String result = this.getSoftParameter(0);
		if (result == null) {
			this.reportRequiredParameter("xpathOfElementToEval", 0);
		}

		return result;
	}

	public final BusinessObject getBoCode() {
		String idValue = this.getSoftParameter(1);
		if (idValue == null) {
			this.reportRequiredParameter("boCode", 1);
		}

		// The code is wrapped in a business object ID, resolved to its entity and checked for
		// existence under the name boCode at position 1.
		BusinessObject_Id id = new BusinessObject_Id(idValue);
		BusinessObject boCode = (BusinessObject) id.getEntity();
		this.validateSoftEntityExists("boCode", 1, (EntityId) id,
				(BusinessEntity) boCode);
		return boCode;
	}

	/**
	 * Calls both getters so that both parameter checks run in one step.
	 */
	protected final void validateParameterTypes() {
		this.getXpathOfElementToEval();
		this.getBoCode();
	}
}
