/*
 * Declares the prolonged estimation check as a business component for the VEE rule algorithm spot,
 * restating that spot's two setters, getter and invoke.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

public interface ProlongedEstimationCheckAlgComp extends BusinessComponent, ApplyVeeRuleAlgorithmSpot {

	@Override
	void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

	@Override
	ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

	@Override
	void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

	@Override
	void invoke();

}
