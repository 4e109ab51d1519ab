package com.norritec.d1.domain.admin.usageRule.spDeviceConfigFilter;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;

import java.util.List;

/**
 * Runs the period filter algorithms, giving each one the same input data and the current period
 * list.
 */
public class UsageRuleSPDeviceConfigFilterAlgorithmExecuter extends
		BusinessObjectEventAlgorithmExecuter<UsageRuleSPDeviceConfigFilterAlgorithmSpot> {

	//Input Parameters
	private UsageRuleSPDeviceConfigFilterAlgorithmInputData usageRuleSPDeviceConfigFilterAlgorithmInputData;
	private List<DetermineSubscriptionDvcCfgPeriodOutputData> spDeviceConfigPeriodList;
	
	
    public UsageRuleSPDeviceConfigFilterAlgorithmExecuter(UsageRuleSPDeviceConfigFilterAlgorithmInputData usageRuleSPDeviceConfigFilterAlgorithmInputData, List<DetermineSubscriptionDvcCfgPeriodOutputData> spDeviceConfigPeriodList) {
		super();
		this.usageRuleSPDeviceConfigFilterAlgorithmInputData = usageRuleSPDeviceConfigFilterAlgorithmInputData;
		this.spDeviceConfigPeriodList = spDeviceConfigPeriodList;

	}
	
	@Override
	public void prepareInputs(UsageRuleSPDeviceConfigFilterAlgorithmSpot algComp) {
		algComp.setUsageRuleSPDeviceConfigFilterAlgorithmInputData(this.usageRuleSPDeviceConfigFilterAlgorithmInputData);
		// Passes the current list by reference, so in-place removals by the algorithm are seen
		// through this executer's list as well.
		algComp.setSPDeviceConfigPeriodList(this.spDeviceConfigPeriodList);
	}

	@Override
	protected void prepareOutputs(UsageRuleSPDeviceConfigFilterAlgorithmSpot algComp) {
		// Takes whatever list the algorithm holds, so an algorithm may replace the list instead of
		// editing it.
		this.spDeviceConfigPeriodList = algComp.getSPDeviceConfigPeriodList();
	  
	}

	@Override
	protected boolean shouldTerminate(UsageRuleSPDeviceConfigFilterAlgorithmSpot algComp) {
        // Also records the algorithm's list as a side effect. Each filter works on the list the
        // one before it left, so the run goes on while there is a list and ends when it is null.
        this.spDeviceConfigPeriodList = algComp.getSPDeviceConfigPeriodList();
        if (this.spDeviceConfigPeriodList == null)
			return true;
        return false;
    }
    /**
     * @return the spDeviceConfigPeriodList
     */
    public List<DetermineSubscriptionDvcCfgPeriodOutputData> getSpDeviceConfigPeriodList() {
        return spDeviceConfigPeriodList;
    }
}
