/*
 * Runs the usage calculation group determination algorithm named by an id. It looks up that
 * algorithm's component in AlgorithmComponentCache as a UsageGroupDeterminationAlgorithmSpot,
 * hands it the input data, invokes it and returns the output the spot exposes afterwards.
 */
package com.norritec.d1.domain.admin.usage.usageGroupDetermination;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;

/**
 * To execute the Usage Calculation Group Determination Algorithm and return the Output data from the algorithm
 */

public class UsageGroupDeterminationAlgorithmExecuter_Impl extends GenericBusinessComponent implements UsageGroupDeterminationAlgorithmExecuter {

	/**
	 * Holds the output of the latest execute call on this instance, and each call overwrites it.
	 */
	private UsageGroupDeterminationAlgorithmOutputData usageGroupDeterminationAlgorithmOutputData = null;
	
	public UsageGroupDeterminationAlgorithmOutputData execute(UsageGroupDeterminationAlgorithmInputData usageGroupDeterminationAlgorithmInputData,String usageCalcGroupAlgoId){
		Algorithm_Id algorithm = new Algorithm_Id(usageCalcGroupAlgoId);
		
		UsageGroupDeterminationAlgorithmSpot algComp = (UsageGroupDeterminationAlgorithmSpot) AlgorithmComponentCache.getAlgorithmComponent(algorithm, UsageGroupDeterminationAlgorithmSpot.class);
		// The input must be set before invoke, and the output is read only after it.
		algComp.setUsageGroupDeterminationAlgorithmInputData(usageGroupDeterminationAlgorithmInputData);
		algComp.invoke();
		usageGroupDeterminationAlgorithmOutputData = algComp.getUsageGroupDeterminationAlgorithmOutputData();
		return usageGroupDeterminationAlgorithmOutputData;		
	}
}
