/*
 * Declares the group-factor VEE rule algorithm as a business component with the algorithm spot's
 * four operations: set input data, get and set input/output data, and invoke.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

public interface ApplyVeeRuleGroupFactorAlgComp extends BusinessComponent, ApplyVeeRuleAlgorithmSpot {
    @Override
    void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

    @Override
    ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

    @Override
    void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

    @Override
    void invoke();
}
