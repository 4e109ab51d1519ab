package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp_Gen extends AbstractAlgorithmComponent implements
	VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp
{


	/**
	 * @return xpath Of Element To Eval
	 */
	public final String getXpathOfElementToEval(){
		String result;
		// Index 0 holds the XPath of the element to read. It is required and returned as
		// configured, with no trimming.
		result = getSoftParameter(0);
		if (result == null){
			reportRequiredParameter("xpathOfElementToEval", 0);
		}
		return result;
	}
	
	/**
	 * @return BO Code
	 */
	public final BusinessObject getBoCode(){
		String idValue;
		idValue = getSoftParameter(1);
		if (idValue == null){
			reportRequiredParameter("boCode", 1);
		}
		// Index 1 holds the business object code. validateSoftEntityExists rejects a code that
		// names no existing entity.
		BusinessObject_Id objId = new BusinessObject_Id(idValue);
		BusinessObject result = objId.getEntity();
		// If explicitly set to a non-existent ID then throw an exception
		validateSoftEntityExists("boCode", 1, objId, result);
		return result;
	}

	/**
	 * Check whether parameter types are valid.
	 */
	protected final void validateParameterTypes() {
		// Calls both getters so that a missing or unknown parameter fails during parameter
		// validation.
		this.getXpathOfElementToEval();
		this.getBoCode();
	}

}
