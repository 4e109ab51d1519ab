/*
 * Contract for an algorithm on the usage rule eligibility criteria spot that takes the shared
 * criteria input data together with a business object, action and new instance, and gives its
 * outcome through the comparison evaluation flag.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionEvaluationLookup;

public interface ApplyUsageRuleEligibilityCheckUomTouSqiAlgComp
		extends BusinessComponent, ApplyUsageRuleEligibilityCriteriaAlgorithmSpot {

	/**
	 * There is no matching setter here, so callers only read this value.
	 */
	public UsageCriteriaComparisionEvaluationLookup getCriteriaComparisonEvaluationFlag();
	
	public void setApplyUsageEligibilityCriteriaAlgorithmInputData(ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData);
	
	public BusinessObjectActionLookup getAction();

	public ApplyUsageEligibilityCriteriaAlgorithmInputData getApplyUsageEligibilityCriteriaAlgorithmInputData();

	public BusinessObject getBo();

	public BusinessObjectInstance getNewBoInstance();

	public void setAction(BusinessObjectActionLookup action);

	public void setBo(BusinessObject bo);

	public void setNewBoInstance(BusinessObjectInstance newBoInstance);
	
	public void invoke();
}
