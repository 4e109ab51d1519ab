package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionEvaluationLookup;

/**
 * 
 * This is the executor which invokes the
 * ApplyUsageRuleEligibilityCriteriaAlgorithmSpot algorithms.
 * 
 */
public class ApplyUsageRuleEligibilityCriteriaAlgorithmExecuter extends BusinessObjectEventAlgorithmExecuter<ApplyUsageRuleEligibilityCriteriaAlgorithmSpot> {

	private ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaInputData;
	
	private UsageCriteriaComparisionEvaluationLookup usageCriteriaComparisionEvaluationLookup;
	
	/**
	 * Constructor for calling executor.
	 */
	public ApplyUsageRuleEligibilityCriteriaAlgorithmExecuter(ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData) {
		this.applyUsageEligibilityCriteriaInputData = applyUsageEligibilityCriteriaAlgorithmInputData;
	}

	/**
	 * This prepares the inputs for algorithm execution by passing the
	 * input data to the algorithm.
	 */
	@Override
	public void prepareInputs(ApplyUsageRuleEligibilityCriteriaAlgorithmSpot algComp) {
		// Every algorithm in the spot gets the same input instance.
		algComp.setApplyUsageEligibilityCriteriaAlgorithmInputData(this.applyUsageEligibilityCriteriaInputData);
	}

	/**
	 * Keeps the criteria comparison evaluation flag returned by the algorithm.
	 */
	@Override
	protected void prepareOutputs(ApplyUsageRuleEligibilityCriteriaAlgorithmSpot algComp) {

		// This is overwritten after each algorithm, so the value kept is the one from the last
		// algorithm run.
		this.usageCriteriaComparisionEvaluationLookup = algComp.getCriteriaComparisonEvaluationFlag();
	}

	/**
	 * Terminates further processing once an algorithm has set the
	 * criteria comparison evaluation flag.
	 */
	@Override
	protected boolean shouldTerminate(ApplyUsageRuleEligibilityCriteriaAlgorithmSpot algComp) {
		this.usageCriteriaComparisionEvaluationLookup = algComp.getCriteriaComparisonEvaluationFlag();

		// A null flag means undecided and lets the next algorithm run. The first non-null flag,
		// TRUE or FALSE, stops the chain.
		if (this.usageCriteriaComparisionEvaluationLookup == null)
			return false;
		else
			return true;
	}

	/**
	 * @return the usageCriteriaComparisionEvaluationLookup
	 */
	public UsageCriteriaComparisionEvaluationLookup getUsageCriteriaComparisionEvaluationLookup() {
		// This is null when no algorithm reached a decision.
		return usageCriteriaComparisionEvaluationLookup;
	}

	
}
