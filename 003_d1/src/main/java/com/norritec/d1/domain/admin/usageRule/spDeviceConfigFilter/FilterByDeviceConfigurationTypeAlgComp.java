/*
 * Contract for an algorithm that drops device configuration periods whose configuration type is
 * not in its parameter list; the executer sets the inputs, calls invoke, then reads the list back.
 */
package com.norritec.d1.domain.admin.usageRule.spDeviceConfigFilter;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;

import java.util.List;

public interface FilterByDeviceConfigurationTypeAlgComp extends BusinessComponent, UsageRuleSPDeviceConfigFilterAlgorithmSpot {

	public void invoke();

	public List<DetermineSubscriptionDvcCfgPeriodOutputData> getSPDeviceConfigPeriodList();
	    
	/**
	 * The implementation keeps this reference and removes entries from it directly.
	 */
	public void setSPDeviceConfigPeriodList(List<DetermineSubscriptionDvcCfgPeriodOutputData> spDeviceConfigPeriodList);
	 
	public void setUsageRuleSPDeviceConfigFilterAlgorithmInputData(UsageRuleSPDeviceConfigFilterAlgorithmInputData inputData);
	
}
