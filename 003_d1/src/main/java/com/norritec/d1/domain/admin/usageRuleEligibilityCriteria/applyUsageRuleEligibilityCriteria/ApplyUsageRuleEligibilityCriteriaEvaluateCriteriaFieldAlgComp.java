package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionEvaluationLookup;

/**
 * 
 * Algorithm component interface for the
 * ApplyUsageRuleEligibilityCriteriaAlgorithmSpot.
 * 
 */
public interface ApplyUsageRuleEligibilityCriteriaEvaluateCriteriaFieldAlgComp extends BusinessComponent,ApplyUsageRuleEligibilityCriteriaAlgorithmSpot {

	/**
	 * Returns the criteria comparison evaluation flag.
	 */
	public UsageCriteriaComparisionEvaluationLookup getCriteriaComparisonEvaluationFlag();

	/**
	 * Sets the input data for the algorithm.
	 */
	public void setApplyUsageEligibilityCriteriaAlgorithmInputData(ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData);

	/**
	 * Returns the business object action.
	 */
	public BusinessObjectActionLookup getAction();

	/**
	 * Returns the input data for the algorithm.
	 */
	public ApplyUsageEligibilityCriteriaAlgorithmInputData getApplyUsageEligibilityCriteriaAlgorithmInputData();

	/**
	 * Returns the business object.
	 */
	public BusinessObject getBo();

	/**
	 * Returns the new business object instance.
	 */
	public BusinessObjectInstance getNewBoInstance();

	/**
	 * Sets the business object action.
	 */
	public void setAction(BusinessObjectActionLookup action);

	/**
	 * Sets the business object.
	 */
	public void setBo(BusinessObject bo);

	/**
	 * Sets the new business object instance.
	 */
	public void setNewBoInstance(BusinessObjectInstance boInstance);

	/**
	 * Runs the algorithm logic.
	 */
	public  void invoke();
}
