package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.List;

/**
 * VeeCriteriaFieldServicePointElementEvaluationAlgComp
 *
 *
 */
public interface VeeCriteriaFieldServicePointElementEvaluationAlgComp
                extends BusinessComponent, VeeCriteriaFieldAlgorithmSpot {

    /**
     * Reads the input data, so setApplyVeeEligibilityCriteriaAlgorithmInputData has to be called
     * before invoke.
     */
    @Override
    void invoke();

    /**
     * Null when invoke found no value; otherwise it holds one entry.
     */
    @Override
    List<VeeCriteriaFieldValueData> getCriteriaFieldList();

    @Override
    void setApplyVeeEligibilityCriteriaAlgorithmInputData(
                    ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData);

}

// @formatter:off
/**
 * Algorithm Interface Description:
 *
 * <p>
 * Service Point for Criteria Field
 * </p>
 * 
 * <p>
 * This is part of VEE rule evaluation algorithm spot là fetching Criteria Field
 * valuues from Service Point for the passing VEE Eligibility Service Point and
 * its Xpath.
 * </p>
 */

/**
 * Parameter Description:
 * 
 * <b>xpathOfElementToEval</b> :Xpath of the service point element which is to be evaluated
 * 
 * <b>boCode</b> :Business Object Code of Service Point
 */
// @formatter:on
