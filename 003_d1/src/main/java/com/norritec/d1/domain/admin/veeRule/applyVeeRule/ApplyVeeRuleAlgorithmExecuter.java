/*
 * Runs apply-VEE-rule algorithm spots for a business-object event. It hands each spot the input
 * data and input/output data given to the constructor, then reads the input/output data back from
 * that spot. shouldTerminate reports whether a spot has supplied input/output data, and the getter
 * returns the value read last.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

public class ApplyVeeRuleAlgorithmExecuter extends BusinessObjectEventAlgorithmExecuter<ApplyVeeRuleAlgorithmSpot> {
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;

	public ApplyVeeRuleAlgorithmExecuter( ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData,
		ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {

		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}

	@Override
	public void prepareInputs(ApplyVeeRuleAlgorithmSpot algCom){
		algCom.setApplyVeeRuleAlgorithmInputData( applyVeeRuleAlgorithmInputData );
		algCom.setApplyVeeRuleAlgorithmInputOutputData( applyVeeRuleAlgorithmInputOutputData );
	}	

	@Override
	protected void prepareOutputs(ApplyVeeRuleAlgorithmSpot algComp){
		// Replaces the held result with whatever the spot now holds, so the getter reflects this
		// spot's input/output data.
		applyVeeRuleAlgorithmInputOutputData = algComp.getApplyVeeRuleAlgorithmInputOutputData();
	}

	/**
	 * Terminates as soon as the algorithm has supplied input/output data.
	 */
	@Override
	protected boolean shouldTerminate(ApplyVeeRuleAlgorithmSpot algComp){
		// The field is overwritten even when the spot returns null, and the getter then returns
		// null until a later read replaces it.
		applyVeeRuleAlgorithmInputOutputData = algComp.getApplyVeeRuleAlgorithmInputOutputData();
		if(applyVeeRuleAlgorithmInputOutputData == null){
			return false;
		}
		return true;
	}

	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData(){
		return applyVeeRuleAlgorithmInputOutputData;
	}
}
