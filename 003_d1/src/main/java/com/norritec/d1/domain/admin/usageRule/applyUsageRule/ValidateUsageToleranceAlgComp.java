package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;

/**
 * Adds BusinessComponent to the apply usage rule spot contract; the overrides below restate the
 * spot's methods without changing their signatures.
 */
public interface ValidateUsageToleranceAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot {

    /** Returns the data that is passed to the algorithm, along with the algorithm's result. */
    @Override
    public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

    /** Sets the data that is passed to the algorithm. */
    @Override
    public void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData argument);

    /** Sets the data that is passed to the algorithm, as well as storing the algorithm's result. */
    @Override
    public void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData argument);

    /**
     * Runs the algorithm. The result is read back through
     * getApplyUsageRuleAlgorithmInputOutputData after this returns.
     */
    @Override
    public void invoke();
}
