package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class VeeCriteriaFieldDeviceElementEvaluationAlgComp_Gen extends AbstractAlgorithmComponent implements
	VeeCriteriaFieldDeviceElementEvaluationAlgComp
{


	/**
	 * @return xpath Of Element To Eval
	 */
	public final String getXpathOfElementToEval(){
		String result;
		// Soft parameter 0 is the XPath read from the business object. A missing value is reported
		// as a required parameter.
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
		// Soft parameter 1 names the business object. validateSoftEntityExists rejects an ID that
		// does not resolve to an entity.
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
		// Resolving both parameters here lets a missing or unknown parameter surface during
		// validation rather than during invoke.
		this.getXpathOfElementToEval();
		this.getBoCode();
	}

}
