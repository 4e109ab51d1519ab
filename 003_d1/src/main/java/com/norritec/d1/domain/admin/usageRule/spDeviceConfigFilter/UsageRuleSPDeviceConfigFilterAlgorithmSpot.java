/*
 * Extension point for filters of device configuration periods; the executer sets both inputs on
 * each algorithm, takes its list as the input for the next one, and stops when the list is null.
 */
package com.norritec.d1.domain.admin.usageRule.spDeviceConfigFilter;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;

import java.util.List;

public interface UsageRuleSPDeviceConfigFilterAlgorithmSpot extends AlgorithmSpot {
	
	//Setters and Getters
	public void setUsageRuleSPDeviceConfigFilterAlgorithmInputData (UsageRuleSPDeviceConfigFilterAlgorithmInputData usageRuleSPDeviceConfigFilterAlgorithmInputData);
	
	public void setSPDeviceConfigPeriodList (List<DetermineSubscriptionDvcCfgPeriodOutputData> spDeviceConfigPeriodList);

	public List<DetermineSubscriptionDvcCfgPeriodOutputData> getSPDeviceConfigPeriodList ();
	
}
