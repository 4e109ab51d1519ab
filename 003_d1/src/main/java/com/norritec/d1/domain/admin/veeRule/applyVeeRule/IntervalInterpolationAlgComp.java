/*
 * Redeclares the VEE rule algorithm spot methods for the interval interpolation component: setters
 * for the input and input/output data, a getter for the input/output data, and invoke.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

public interface IntervalInterpolationAlgComp extends BusinessComponent, ApplyVeeRuleAlgorithmSpot {
    @Override
    void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

    @Override
    ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

    @Override
    void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

    @Override
    void invoke();
}
