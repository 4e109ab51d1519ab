package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * @AlgorithmComponent ()
 */
public interface DynamicComparisonCheckAlgComp extends BusinessComponent, ApplyVeeRuleAlgorithmSpot {

	
	/**
	 * @return ApplyVeeRuleAlgorithmInputOutputData
	 */
	@Override
	ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

	/**
	 * @param applyVeeRuleAlgorithmInputData  the applyVeeRuleAlgorithmInputData value to set
	 */
	@Override
	void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);
	

	/**
	 * @param applyVeeRuleAlgorithmInputOutputData  the applyVeeRuleAlgorithmInputOutputData value to set
	 */
	@Override
	void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

	/**
	 * Called after the setters. It reads the input data and leaves its results for
	 * getApplyVeeRuleAlgorithmInputOutputData.
	 */
	@Override
	void invoke();
}
