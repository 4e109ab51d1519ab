/*
 * Carries the usage rule context that the executer passes to each device configuration filter; the
 * filter in this package acts only when both code strings are non-blank.
 */
package com.norritec.d1.domain.admin.usageRule.spDeviceConfigFilter;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

public interface UsageRuleSPDeviceConfigFilterAlgorithmInputData extends BusinessComponent {

	//Interface Getters and Setters
	public String getUsageGroupCode();

	public void setUsageGroupCode(String usageGroupCode);
	
	public String getUsageRuleCode();

	public void setUsageRuleCode(String usageRuleCode);

	public UsageTransaction_Id getUsageTransactionId();

	public void setUsageTransactionId(UsageTransaction_Id usageTransactionId);
	
	public static class Factory{
		public static UsageRuleSPDeviceConfigFilterAlgorithmInputData newInstance(){
			// Asks the current session for the registered implementation rather than calling a
			// constructor.
			return SessionHolder.getSession().getBusinessComponent(
					UsageRuleSPDeviceConfigFilterAlgorithmInputData.class);
		}
	}
	
}
