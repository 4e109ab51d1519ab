package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * DESCRIPTION:	This algorithm is used to validate the Configuration details (if present)
 * at BO Instance level.
 *
 **/

public interface ValidateMeasurementConditionAlgComp extends BusinessComponent,
		ApplyVeeRuleAlgorithmSpot {

	/**
	 * Supplies the input data contract for the rule being applied.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData inputData);

	/*
	 * This method returns information on output data contract. 
	 */
	@Override
	ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();
	
	/**
	 *  This method sets information on input/output data contract.
	 *
	 * @param inputData ApplyVeeRuleAlgorithmInputOutputData
	 */
	@Override
	void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData inputData);
	
	
	/**
	 * DESCRIPTION: This method contains the logic for the algorithm. 
	 */
	@Override
	void invoke();

}
