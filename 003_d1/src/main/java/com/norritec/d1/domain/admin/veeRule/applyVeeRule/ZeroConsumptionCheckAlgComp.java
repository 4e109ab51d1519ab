package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * 
 Apply VEE Rule algorithm component for process used to check for zero consumption. 
 *
 */
public interface ZeroConsumptionCheckAlgComp extends BusinessComponent,ApplyVeeRuleAlgorithmSpot {
	/**
	 * Redeclares the algorithm spot's setters, output getter and invoke so this component exposes
	 * the same entry points as ApplyVeeRuleAlgorithmSpot.
	 */
	@Override
	void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

	@Override
	ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

	@Override
	void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

	@Override
	void invoke();
}
