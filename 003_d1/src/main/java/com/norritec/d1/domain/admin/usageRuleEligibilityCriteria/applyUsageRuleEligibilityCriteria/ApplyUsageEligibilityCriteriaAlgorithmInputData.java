package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleTraceData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;
import java.util.List;

/**
 * Carries the usage group, rule, subscription, period bounds, transaction data, and the exception
 * and trace lists that an eligibility criteria algorithm works with.
 */
public interface ApplyUsageEligibilityCriteriaAlgorithmInputData extends BusinessComponent{

	/**
	 * The exception and trace lists are passed by reference, so anything an algorithm adds to them
	 * reaches the caller.
	 */
	public static class Factory{
		/**
		 * Instances come from the session's business component lookup rather than direct
		 * construction.
		 */
		public static ApplyUsageEligibilityCriteriaAlgorithmInputData newInstance(){
			return SessionHolder.getSession().getBusinessComponent(
					ApplyUsageEligibilityCriteriaAlgorithmInputData.class);
		}
	}
	
	/**
	 * Criteria Sequence
	 */
	public BigInteger getCriteriaSequence();

	/**
	 * Criteria Sequence
	 */
	public void setCriteriaSequence(BigInteger criteriaSequence);

	/**
	 * Usage Eligibility Criteria
	 */
	public BusinessObject getUsageEligibilityCriteriaBo();

	/**
	 * Usage Eligibility Criteria
	 */
	public void setUsageEligibilityCriteriaBo(BusinessObject usageEligibilityCriteriaBo);

	/**
	 * Usage Group Code
	 */
	public UsageGroup getUsageGroupCode();

	/**
	 * Usage Group Code
	 */
	public void setUsageGroupCode(UsageGroup usageGroupCode);
	
	/**
	 * Usage Rule Code
	 */
	public UsageRule getUsageRuleCode();

	/**
	 * Usage Rule Code
	 */
	public void setUsageRuleCode(UsageRule usageRuleCode);
	
	/**
	 * Period Start Date Time
	 */
	public DateTime getPeriodStartDateTime();

	/**
	 * Period Start Date Time
	 */
	public void setPeriodStartDateTime(DateTime periodStartDateTime);

	/**
	 * Period Stop Date Time
	 */
	public DateTime getPeriodStopDateTime();

	/**
	 * Period Stop Date Time
	 */
	public void setPeriodStopDateTime(DateTime periodStopDateTime);
	

	/**
	 * Usage Subscription
	 */
	public UsageSubscription getUsageSubscription();

	/**
	 * Usage Subscription
	 */
	public void setUsageSubscription(UsageSubscription usageSubscription);
	
	/**
	 * Usage Transaction Business Object Data
	 */
	public SchemaInstance getUsageTransactionBOData();

	/**
	 * Usage Transaction Business Object Data
	 */
	public void setUsageTransactionBOData(SchemaInstance usageTransactionBOData);

	/**
	 * Exception Data List
	 */
	public List<UsageRuleExceptionData> getUsageRuleExceptionDataList();

	/**
	 * Exception Data List
	 */
	public void setUsageRuleExceptionDataList(List<UsageRuleExceptionData> usageRuleExceptionDataList);

	/**
	 * Usage Rule Trace Data List
	 */
	public List<UsageRuleTraceData> getUsageRuleTraceDataList();

	/**
	 * Usage Rule Trace Data List
	 */
	public void setUsageRuleTraceDataList(List<UsageRuleTraceData> usageRuleTraceDataList);
	/**
	 * Is Trace
	 */
	public TraceOnLookup getIsTrace();

	/**
	 * Is Trace
	 */
	public void setIsTrace(TraceOnLookup isTrace);
}
