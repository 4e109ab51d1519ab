package com.norritec.d1.domain.admin.usage.usageGroupDetermination;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * To execute the Usage Calculation Group Determination Algorithm and return the Output data from the algorithm
 */

public interface UsageGroupDeterminationAlgorithmExecuter extends BusinessComponent {

	/**
	 * Runs the algorithm with the given id, feeds it the input data, and returns the output the
	 * algorithm produces.
	 */
	public UsageGroupDeterminationAlgorithmOutputData execute(UsageGroupDeterminationAlgorithmInputData usageGroupDeterminationAlgorithmInputData,String usageCalcGroupAlgoId);
	
	public static class Factory {

	    public static UsageGroupDeterminationAlgorithmExecuter newInstance(){
	        return (UsageGroupDeterminationAlgorithmExecuter) SessionHolder.getSession().getBusinessComponent(UsageGroupDeterminationAlgorithmExecuter.class);
	    }
	}
}
