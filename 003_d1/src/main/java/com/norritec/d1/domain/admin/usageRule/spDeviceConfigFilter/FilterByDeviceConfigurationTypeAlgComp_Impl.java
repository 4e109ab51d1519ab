package com.norritec.d1.domain.admin.usageRule.spDeviceConfigFilter;

import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps only the periods whose Device Configuration Type appears in the parameter list. The filter
 * edits the list it was given rather than building a new one.
 */
public class FilterByDeviceConfigurationTypeAlgComp_Impl extends FilterByDeviceConfigurationTypeAlgComp_Gen implements UsageRuleSPDeviceConfigFilterAlgorithmSpot {

	private List<DetermineSubscriptionDvcCfgPeriodOutputData> spDeviceConfigPeriodList;
	
	private UsageRuleSPDeviceConfigFilterAlgorithmInputData inputData;
	
	private List<DeviceConfigurationType_Id> deviceConfigTypeLis;
	
	/**
	 * If the usage group or usage rule code is blank or null, nothing is filtered and the period
	 * list comes back unchanged.
	 */
	@Override
	public void invoke() {
		
				
		//Proceed if the necessary input values are not blank
		if(!isBlankOrNull(inputData.getUsageGroupCode()) && !isBlankOrNull(inputData.getUsageRuleCode())) {
			
			//Process the input values
			processInputDeviceConfigTypes();
			
			//Iterate through the input list and remove entries whose Device Configuration Type is not listed
			Iterator<DetermineSubscriptionDvcCfgPeriodOutputData> iter = spDeviceConfigPeriodList.iterator();
			// Iterator.remove is used so entries can be dropped during the loop without a
			// ConcurrentModificationException. The removals land in the caller's own list.
			while (iter.hasNext()) {
				DetermineSubscriptionDvcCfgPeriodOutputData spDvcCfg = iter.next();
				// Each period must carry a device configuration with a type set, since the chain
				// is followed with no null checks.
				DeviceConfigurationType_Id currentDvcCfgTypeId = spDvcCfg.getDeviceConfiguration().getDeviceConfigurationType().getId();
				//Check if the current Device Configuration Type ID is in the input list specified in the Algorithm Parameter
				if(!deviceConfigTypeLis.contains(currentDvcCfgTypeId)) {
					iter.remove();
				}
			}
		}
		
	}
		
	/**
	 * Process the input Device Configuration Type List and generate a List of DeviceConfigurationType_Id values
	 */
	private void processInputDeviceConfigTypes () {
		
		// Rebuilt on every call so values from an earlier run are not carried into this one.
		deviceConfigTypeLis = new ArrayList <DeviceConfigurationType_Id> ();
		
		//Get the Device Configuration Type List parameter value
		String deviceConfigTypeListStr = getDeviceConfigTypeList();
		//Split and put the values into an array of Strings
		String deviceConfigTypeListStrArray [] = deviceConfigTypeListStr.split(",");
		//Add the values to the output list
		for(int i = 0 ; i < deviceConfigTypeListStrArray.length; i++) {
			// Values are not trimmed, so "A, B" yields "A" and " B". String.split drops trailing
			// empty entries, so "A,B," gives two codes.
			DeviceConfigurationType_Id dvcCfgTypeId = new DeviceConfigurationType_Id (deviceConfigTypeListStrArray[i]);
			// Only codes that resolve to an existing Device Configuration Type become filter
			// values. An unknown code is reported with the algorithm ID and the raw value.
			if ((dvcCfgTypeId.getEntity()) != null) {
				deviceConfigTypeLis.add(dvcCfgTypeId);
			}
			else {
				addError(MessageRepository.invalidDeviceConfigurationType(getAlgorithmId().getIdValue(), deviceConfigTypeListStrArray [i]));
			}
		}
		
	
	}
	
	@Override
	public List<DetermineSubscriptionDvcCfgPeriodOutputData> getSPDeviceConfigPeriodList() {
		return spDeviceConfigPeriodList;
	}
	
	@Override
	public void setSPDeviceConfigPeriodList(List<DetermineSubscriptionDvcCfgPeriodOutputData> spDeviceConfigPeriodList) {
		// Stores the reference as given; invoke removes entries from this same list.
		this.spDeviceConfigPeriodList = spDeviceConfigPeriodList;
	}

	@Override
	public void setUsageRuleSPDeviceConfigFilterAlgorithmInputData(UsageRuleSPDeviceConfigFilterAlgorithmInputData inputData) {
		this.inputData = inputData;
	}

}
