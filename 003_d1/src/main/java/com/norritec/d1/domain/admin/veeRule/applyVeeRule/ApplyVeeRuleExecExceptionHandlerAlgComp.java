package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * Program name: Apply Vee Rule Exception Handler (D1-AVEER-EEH).
 * 
 * This algorithm is plugged into an algorithm spot that will run for
 * each algorithm. This algorithm specifically looks at the exception list
 * returned from executing the algorithms for a BO. If an exception is
 * found, this algorithm will determine if the exception criteria have
 * been met. If it has been met, the exception information is added to the
 * exception list on the Apply VEE Rule algorithm communication structure
 */


public interface ApplyVeeRuleExecExceptionHandlerAlgComp extends
BusinessComponent, ApplyVeeRuleAlgorithmSpot {
/**
 * Implementations receive both data holders through the setters before invoke. They report results
 * by changing the exception list on the input/output data, read back through this getter.
 */
@Override
ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

@Override
void setApplyVeeRuleAlgorithmInputData(
		ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

@Override
void setApplyVeeRuleAlgorithmInputOutputData(
		ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

@Override
void invoke();

}
