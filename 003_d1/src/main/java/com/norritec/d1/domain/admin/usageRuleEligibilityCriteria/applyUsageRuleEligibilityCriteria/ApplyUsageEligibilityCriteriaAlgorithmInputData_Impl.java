package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleTraceData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;
import java.util.List;

/**
 * Plain holder. Each setter keeps exactly what it is given, including null, without copying or
 * validation.
 */
public class ApplyUsageEligibilityCriteriaAlgorithmInputData_Impl extends GenericBusinessComponent
		implements ApplyUsageEligibilityCriteriaAlgorithmInputData {

	/**
	 * Criteria Sequence
	 */
	private BigInteger criteriaSequence;
	
	/**
	 * Usage Eligibility Criteria Business object
	 */
	private BusinessObject usageEligibilityCriteriaBo;

	/**
	 * Usage Group Code
	 */
	private UsageGroup usageGroupCode;
	
	/**
	 * Usage Rule Code
	 */
	private UsageRule usageRuleCode;
	
	/**
	 * Period Start Date Time
	 */
	private DateTime periodStartDateTime;
	
	/**
	 * Period Stop Date Time
	 */
	private DateTime periodStopDateTime;
		
	/**
	 * Usage Subscription
	 */
	private UsageSubscription usageSubscription;
	
	/**
	 * Usage Transaction Business Object Data
	 */
	private SchemaInstance usageTransactionBOData;
	
	/**
	 * Usage Rule Exception List
	 */
	private List<UsageRuleExceptionData> usageRuleExceptionDataList;

	/**
	 * Usage Rule Trace Data List
	 */
	private List<UsageRuleTraceData> usageRuleTraceDataList;

	/**
	 * Is Trace
	 */
	private TraceOnLookup isTrace;
	
	/**
	 * @return the criteriaSequence
	 */
	public BigInteger getCriteriaSequence() {
		return criteriaSequence;
	}

	/**
	 * @param criteriaSequence the criteriaSequence to set
	 */
	public void setCriteriaSequence(BigInteger criteriaSequence) {
		// The sequence is stored as given; nothing here checks its range or uniqueness.
		this.criteriaSequence = criteriaSequence;
	}

	/**
	 * @return the usageEligibilityCriteriaBo
	 */
	public BusinessObject getUsageEligibilityCriteriaBo() {
		return usageEligibilityCriteriaBo;
	}

	/**
	 * @param usageEligibilityCriteriaBo the usageEligibilityCriteriaBo to set
	 */
	public void setUsageEligibilityCriteriaBo(BusinessObject usageEligibilityCriteriaBo) {
		this.usageEligibilityCriteriaBo = usageEligibilityCriteriaBo;
	}

	/**
	 * @return the usageGroupCode
	 */
	public UsageGroup getUsageGroupCode() {
		return usageGroupCode;
	}

	/**
	 * @param usageGroupCode the usageGroupCode to set
	 */
	public void setUsageGroupCode(UsageGroup usageGroupCode) {
		this.usageGroupCode = usageGroupCode;
	}

	/**
	 * @return the usageRuleCode
	 */
	public UsageRule getUsageRuleCode() {
		return usageRuleCode;
	}

	/**
	 * @param usageRuleCode the usageRuleCode to set
	 */
	public void setUsageRuleCode(UsageRule usageRuleCode) {
		this.usageRuleCode = usageRuleCode;
	}

	/**
	 * @return the periodStartDateTime
	 */
	public DateTime getPeriodStartDateTime() {
		return periodStartDateTime;
	}

	/**
	 * @param periodStartDateTime the periodStartDateTime to set
	 */
	public void setPeriodStartDateTime(DateTime periodStartDateTime) {
		// Start and stop are stored independently; this holder does not compare them.
		this.periodStartDateTime = periodStartDateTime;
	}

	/**
	 * @return the periodStopDateTime
	 */
	public DateTime getPeriodStopDateTime() {
		return periodStopDateTime;
	}

	/**
	 * @param periodStopDateTime the periodStopDateTime to set
	 */
	public void setPeriodStopDateTime(DateTime periodStopDateTime) {
		this.periodStopDateTime = periodStopDateTime;
	}
	
	/**
	 * @return the usageSubscription
	 */
	public UsageSubscription getUsageSubscription() {
		return usageSubscription;
	}

	/**
	 * @param usageSubscription the usageSubscription to set
	 */
	public void setUsageSubscription(UsageSubscription usageSubscription) {
		this.usageSubscription = usageSubscription;
	}

	/**
	 * @return the usageTransactionBOData
	 */
	public SchemaInstance getUsageTransactionBOData() {
		return usageTransactionBOData;
	}

	/**
	 * @param usageTransactionBOData the usageTransactionBOData to set
	 */
	public void setUsageTransactionBOData(SchemaInstance usageTransactionBOData) {
		// Kept by reference, so changes made to this instance also reach the caller's instance.
		this.usageTransactionBOData = usageTransactionBOData;
	}	
	
	/**
	 * @return the usageRuleExceptionDataList
	 */
	public List<UsageRuleExceptionData> getUsageRuleExceptionDataList() {
		return usageRuleExceptionDataList;
	}

	/**
	 * @param usageRuleExceptionDataList the usageRuleExceptionDataList to set
	 */
	public void setUsageRuleExceptionDataList(List<UsageRuleExceptionData> usageRuleExceptionDataList) {
		// Stores the caller's list itself, so entries added through the getter appear in the
		// caller's list.
		this.usageRuleExceptionDataList = usageRuleExceptionDataList;
	}
	
	/**
	 * @return the usageRuleTraceDataList
	 */
	public List<UsageRuleTraceData> getUsageRuleTraceDataList() {
		return usageRuleTraceDataList;
	}

	/**
	 * @param usageRuleTraceDataList the usageRuleTraceDataList to set
	 */
	public void setUsageRuleTraceDataList(List<UsageRuleTraceData> usageRuleTraceDataList) {
		// Stores the caller's list itself, so trace entries added through the getter appear in the
		// caller's list.
		this.usageRuleTraceDataList = usageRuleTraceDataList;
	}
	
	/**
	 * @return the isTrace
	 */
	public TraceOnLookup getIsTrace() {
		return isTrace;
	}

	/**
	 * @param isTrace the isTrace to set
	 */
	public void setIsTrace(TraceOnLookup isTrace) {
		// Held as a lookup value; this holder does not decide whether tracing happens.
		this.isTrace = isTrace;
	}
}
