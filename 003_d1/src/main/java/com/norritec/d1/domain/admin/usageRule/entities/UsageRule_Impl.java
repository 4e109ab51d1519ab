/*
 * Implements the two abstract operations of UsageRule_Gen by handing the work to other components.
 * Duplication is delegated to a UsageRuleDuplicator obtained from its factory. Device
 * configuration filtering builds an input record from this rule's key and the transaction id, then
 * runs the algorithm component configured for the given algorithm id.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRuleDuplicator;
import com.norritec.d1.domain.admin.usageRule.spDeviceConfigFilter.UsageRuleSPDeviceConfigFilterAlgorithmInputData;
import com.norritec.d1.domain.admin.usageRule.spDeviceConfigFilter.UsageRuleSPDeviceConfigFilterAlgorithmSpot;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.math.BigInteger;
import java.util.List;

/** 
 * Custom business object implementation.  This class extends the generated
 * implementation.
 */
public class UsageRule_Impl
    extends UsageRule_Gen
    {
	@Override
	public void executeUsageRuleDuplicator(String usageGroupCode,
			String usageRuleCode, BigInteger executionSequence) 
	{
		UsageRuleDuplicator usageRuleDuplicator = UsageRuleDuplicator.Factory.newInstance();
		// Passes this entity and the three arguments on unchanged.
		usageRuleDuplicator.executeUsageRuleDuplicator(thisEntity(), usageGroupCode, usageRuleCode, executionSequence);
		
	}
	@Override
	public List<DetermineSubscriptionDvcCfgPeriodOutputData> filterSPDeviceConfigurationList(UsageTransaction_Id usageTransactionId,Algorithm_Id algorithmId,List<DetermineSubscriptionDvcCfgPeriodOutputData> SPDeviceConfigPeriodList) {
		
		UsageRuleSPDeviceConfigFilterAlgorithmInputData usageRuleSPDeviceConfigFilterAlgorithmInputData = UsageRuleSPDeviceConfigFilterAlgorithmInputData.Factory.newInstance();
		// The usage group code comes from this rule's own group and the rule code from its id.
		// Both must resolve to non-null objects, or a NullPointerException follows.
		usageRuleSPDeviceConfigFilterAlgorithmInputData.setUsageGroupCode(this.fetchIdUsageGroup().getId().getIdValue());
		usageRuleSPDeviceConfigFilterAlgorithmInputData.setUsageRuleCode(this.getId().getUsageRule());
		usageRuleSPDeviceConfigFilterAlgorithmInputData.setUsageTransactionId(usageTransactionId);
		// The component is looked up by algorithmId and cast to the spot type; an algorithm of any
		// other type fails the cast.
		UsageRuleSPDeviceConfigFilterAlgorithmSpot algComp = (UsageRuleSPDeviceConfigFilterAlgorithmSpot) AlgorithmComponentCache.getAlgorithmComponent(algorithmId, UsageRuleSPDeviceConfigFilterAlgorithmSpot.class);
		algComp.setUsageRuleSPDeviceConfigFilterAlgorithmInputData(usageRuleSPDeviceConfigFilterAlgorithmInputData);
		algComp.setSPDeviceConfigPeriodList(SPDeviceConfigPeriodList);
		// The input record and the list must be set before invoke. Afterwards the list is read
		// back from the component rather than assuming the passed list was changed in place.
		algComp.invoke();
		return algComp.getSPDeviceConfigPeriodList();
	}

    } //end UsageRule_Impl class
