/*
 * Declares the carrier for the algorithm's result, a list of UsageSubscriptionUsageGroupList
 * entries with a getter and setter. The executer returns the instance the algorithm spot exposes
 * after invoke, and the factory gets one from the current session.
 */
package com.norritec.d1.domain.admin.usage.usageGroupDetermination;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.usageTransaction.routines.UsageSubscriptionUsageGroupList;

import java.util.List;

/**
 * Holds the Information which needed to get the Return values of the Usage Calculation Group Determination Algorithm
 */
public interface UsageGroupDeterminationAlgorithmOutputData extends BusinessComponent {
	
	public List<UsageSubscriptionUsageGroupList> getUsageCalculationGroupList();
	public void setUsageCalculationGroupList(List<UsageSubscriptionUsageGroupList> usageCalculationGroupList);
	
	public static class Factory {
		
	    public static UsageGroupDeterminationAlgorithmOutputData newInstance(){
	        return (UsageGroupDeterminationAlgorithmOutputData) SessionHolder.getSession().getBusinessComponent(UsageGroupDeterminationAlgorithmOutputData.class);
	    }
	}
}
