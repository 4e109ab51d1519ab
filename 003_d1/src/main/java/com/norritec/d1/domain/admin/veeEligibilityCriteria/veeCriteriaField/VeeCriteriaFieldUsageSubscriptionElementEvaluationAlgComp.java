package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

/**
 * VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp
 * 
 *
 */
public interface VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp
        extends BusinessComponent, VeeCriteriaFieldAlgorithmSpot {

    /**
     * Supplies the input data that invoke evaluates.
     */
    @Override
    void setApplyVeeEligibilityCriteriaAlgorithmInputData(
            ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData);

    /**
     * Holds the criteria field values found by invoke.
     */
    @Override
    List<VeeCriteriaFieldValueData> getCriteriaFieldList();

    @Override
    void invoke();

}

// @formatter:off
/**
 * Algorithm Interface Description:
 *
 * <p>
 * Usage Subscription for Criteria Field
 * </p>
 * <p>
 * This is part of VEE rule evaluation algorithm spot là fetching Criteria Field valuues
 * from Usage Subscription for the passing VEE Eligibility Usage Subscription and its Xpath.
 * </p>
 * 
 */

/**
 * Parameter Description:
 * 
 * <b>xpathOfElementToEval</b>  :Xpath of the  Usage Subscription element which is to be evaluated
 * 
 * <b>boCode</b> :Business Object Code of Usage Subscription
 * 
 */
// @formatter:on
