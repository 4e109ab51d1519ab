/*
 * Declares what an apply-VEE-rule spot must accept and expose: input data and input/output data
 * set into it, with the latter read back.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public interface ApplyVeeRuleAlgorithmSpot extends AlgorithmSpot {

	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);
	
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);
		
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();
}
