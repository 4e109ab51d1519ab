package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * Algorithm contract for the interval spike check VEE rule. Input data and input/output data are
 * set before invoke. The input/output data then carries results on to the next algorithm.
 */
public interface IntervalSpikeCheckAlgComp
    extends
      BusinessComponent,
      ApplyVeeRuleAlgorithmSpot {

	/**
	 * Sets the {@link ApplyVeeRuleAlgorithmInputData} field, which contains
	 * specific input data for the algorithm
	 *
	 * @param applyVeeRuleAlgorithmInputData
	 */
	@Override
	void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

	/**
	 * gets the application component input output data
	 *
	 * @return
	 */
	@Override
	ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

	/**
	 * Sets the {@link ApplyVeeRuleAlgorithmInputOutputData} field, which
	 * contains specific input/output data for the algorithm, since some
	 * information must be passed from one algorithm to another
	 *
	 * @param applyVeeRuleAlgorithmInputOutputData
	 */
	@Override
	void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

	/**
	 * Code that needs to run on invocation of Algorithm will go here.
	 */
	@Override
	void invoke();

}
