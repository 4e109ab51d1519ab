package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * This algorithm spot raises an exception for missing quantities for any intervals whose Final Condition falls in the configured range.  No replacement will be done.  The exception raised is governed by the parameters passed to this algorithm, not the way in which the intervals are flagged.
 * 
 */
public interface RaiseMissingQuantityExceptionAlgComp extends BusinessComponent, ApplyVeeRuleAlgorithmSpot{

	@Override
	void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

	@Override
	ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

	@Override
	void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

	/**
	 * Runs the rule against the data given through the two setters; results are read back from the
	 * input-output data.
	 */
	@Override
	void invoke();
}
