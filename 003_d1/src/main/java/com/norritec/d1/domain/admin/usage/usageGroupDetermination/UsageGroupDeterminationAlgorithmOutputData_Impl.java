/*
 * Keeps the result list in one field that starts as an empty ArrayList, so a fresh instance
 * returns an empty list, not null.
 */
package com.norritec.d1.domain.admin.usage.usageGroupDetermination;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.usage.usageTransaction.routines.UsageSubscriptionUsageGroupList;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Output Information which need from
 * the Usage Calculation Group Determination Algorithm
 */
public class UsageGroupDeterminationAlgorithmOutputData_Impl extends GenericBusinessComponent implements UsageGroupDeterminationAlgorithmOutputData {

	private List<UsageSubscriptionUsageGroupList> usageCalculationGroupList =new ArrayList<UsageSubscriptionUsageGroupList>();	

	/**
	 * Returns the live list, so callers may add groups to it directly; the setter replaces it with
	 * the given reference, which may be null.
	 */
	public List<UsageSubscriptionUsageGroupList> getUsageCalculationGroupList(){
		return usageCalculationGroupList;
	}
	
	public void setUsageCalculationGroupList(List<UsageSubscriptionUsageGroupList> usageCalculationGroupList){
		this.usageCalculationGroupList = usageCalculationGroupList;
	}	
}
