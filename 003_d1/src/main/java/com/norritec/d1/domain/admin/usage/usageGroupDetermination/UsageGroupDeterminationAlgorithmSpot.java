package com.norritec.d1.domain.admin.usage.usageGroupDetermination;

import com.norritec.base.api.algorithms.AlgorithmSpot;

/**
 * Algorithm spot for the Usage Calculation Group Determination
 */
public interface UsageGroupDeterminationAlgorithmSpot extends AlgorithmSpot {

	/*****************************************
	* Set Usage Calculation Group Determination Algorithm Input Data
	*****************************************/
	public void setUsageGroupDeterminationAlgorithmInputData(UsageGroupDeterminationAlgorithmInputData usageGroupDeterminationAlgorithmInputData);
	
	/*****************************************
     *Get Usage Calculation Group Determination Algorithm Output Data
     *****************************************/ 
	public UsageGroupDeterminationAlgorithmOutputData getUsageGroupDeterminationAlgorithmOutputData();
}
