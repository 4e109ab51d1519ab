package com.norritec.d1.domain.admin.usageRule.spDeviceConfigFilter;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

/**
 * Plain holder whose setters store values as given, including null, with no checks.
 */
public class UsageRuleSPDeviceConfigFilterAlgorithmInputData_Impl extends GenericBusinessComponent implements UsageRuleSPDeviceConfigFilterAlgorithmInputData {
	
	/**
	 * The filter treats a blank or null value here as a reason to skip filtering.
	 */
	private String usageGroupCode;
	
	private String usageRuleCode;
	
	private UsageTransaction_Id usageTransactionId;
	
	/**
	 * @return the usageGroupCode
	 */
	public String getUsageGroupCode() {
		return usageGroupCode;
	}

	/**
	 * @param usageGroupCode the usageGroupCode to set
	 */	
	public void setUsageGroupCode(String usageGroupCode) {
		this.usageGroupCode = usageGroupCode;
	}
	
	/**
	 * @return the usageRuleCode
	 */
	public String getUsageRuleCode() {
		return usageRuleCode;
	}
	
	/**
	 * @param usageRuleCode the usageRuleCode to set
	 */
	public void setUsageRuleCode(String usageRuleCode) {
		this.usageRuleCode = usageRuleCode;
	}

	/**
	 * @return the usageTransactionId
	 */
	public UsageTransaction_Id getUsageTransactionId() {
		return usageTransactionId;
	}

	/**
	 * @param usageTransactionId the usageTransactionId to set
	 */
	public void setUsageTransactionId(UsageTransaction_Id usageTransactionId) {
		this.usageTransactionId = usageTransactionId;
	}	
}
