/*
 * Declares the referred-VEE-group rule algorithm as a business component exposing the algorithm
 * spot's operations: get and set input/output data, set input data, and invoke.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

public interface ApplyVeeRuleReferredVEEGroupAlgComp extends BusinessComponent, ApplyVeeRuleAlgorithmSpot {
    @Override
    ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

    @Override
    void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

    @Override
    void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

    @Override
    void invoke();
}
