/*
 * Applies a usage rule by running the usage group that the rule refers to. invoke takes the rule
 * from the input data and builds a UsageProcessorData from the input data plus any existing
 * input/output data. It then runs the referred group's usage processor and writes the resulting
 * exception list, trace list, transaction data and period back into the input/output data. Callers
 * set the input data, and optionally the input/output data, before invoke and read the result
 * through the getter afterwards.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;

/**
 * This class contains the implementation for ApplyUsageRuleReferredUsageGroupAlgComp_Impl.
 *
 */
public class ApplyUsageRuleReferredUsageGroupAlgComp_Impl
    extends ApplyUsageRuleReferredUsageGroupAlgComp_Gen
    implements
        ApplyUsageRuleAlgorithmSpot
    {
    /**
     * Must be set before invoke, which reads it without a null check.
     */
    private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

    /**
     * Carries state both ways: if set before invoke, its lists, transaction data and period seed
     * the processor call; after invoke it holds the processor's results.
     */
    private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

    public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
        return applyUsageRuleAlgorithmInputOutputData;
    }

    public void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
        this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
    }

    public void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
        this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
    }

    @Override
    public void invoke() {
        UsageRule usageRule = applyUsageRuleAlgorithmInputData.getUsageRuleCode();
        UsageGroup_Id referredUsageGroup = usageRule.getReferredUsageGroupId();
		// Without a referred group nothing runs and the input/output data is left exactly as it
		// was.
		if(referredUsageGroup != null) {
            UsageGroup refUsageGroup = referredUsageGroup.getEntity();
			UsageProcessorData usageProcessorData = UsageProcessorData.Factory.newInstance();
			usageProcessorData.setUsageGroupCode(refUsageGroup);
			usageProcessorData.setUsageSubscription(applyUsageRuleAlgorithmInputData.getUsageSubscription());
			usageProcessorData.setIsTrace(applyUsageRuleAlgorithmInputData.getIsTrace());
			usageProcessorData.setUsageRuleCatagory(applyUsageRuleAlgorithmInputData.getUsageRuleCatagory());
			usageProcessorData.setInitialEntry(Bool.FALSE);
			// Must come before executeUsageProcessor so the referred group continues from the
			// lists and period gathered so far instead of starting from a fresh instance.
			populateInputOutputData(referredUsageGroup, usageProcessorData);
			//execute referred usage group based on created input data
			usageProcessorData = refUsageGroup.executeUsageProcessor(usageProcessorData);
			// Created only when the caller supplied none; in that case the processor ran without
			// seeded lists or period, and prepareOutput still has an object to write into.
			if(applyUsageRuleAlgorithmInputOutputData == null) {
				applyUsageRuleAlgorithmInputOutputData = ApplyUsageRuleAlgorithmInputOutputData.Factory.newInstance();
			}
			prepareOutput(usageProcessorData);
		}
    }
			
	/**
	 * The period start and stop are set only when a usage period exists; otherwise they stay as
	 * UsageProcessorData.Factory left them.
	 */
	private void populateInputOutputData(UsageGroup_Id referredUsageGroup, UsageProcessorData usageProcessorData) {
		if(applyUsageRuleAlgorithmInputOutputData != null) {
			usageProcessorData.setUsageRuleExceptionDataList(applyUsageRuleAlgorithmInputOutputData.getUsageRuleExceptionDataList());
			usageProcessorData.setUsageRuleTraceDataList(applyUsageRuleAlgorithmInputOutputData.getUsageRuleTraceDataList());
			usageProcessorData.setUsageTransactionBOData(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData());
			if(applyUsageRuleAlgorithmInputOutputData.getUsagePeriod() != null) {
				usageProcessorData.setUsagePeriodStartDateTime(applyUsageRuleAlgorithmInputOutputData.getUsagePeriod().getStartDateTime());
				usageProcessorData.setUsagePeriodStopDateTime(applyUsageRuleAlgorithmInputOutputData.getUsagePeriod().getEndDateTime());
			}
		}
	}
	
	/**
	 * Each output field is overwritten rather than merged, and a new UsagePeriod is always built,
	 * even when both times are null, so getUsagePeriod is non-null after any run that reached a
	 * referred group.
	 */
	private void prepareOutput(UsageProcessorData usageProcessorData) {
		applyUsageRuleAlgorithmInputOutputData.setUsageRuleExceptionDataList(usageProcessorData.getUsageRuleExceptionDataList());
		applyUsageRuleAlgorithmInputOutputData.setUsageRuleTraceDataList(usageProcessorData.getUsageRuleTraceDataList());
		applyUsageRuleAlgorithmInputOutputData.setUsageTransactionBOData(usageProcessorData.getUsageTransactionBOData());
		UsagePeriod usagePeriod = UsagePeriod.Factory.newInstance();
		usagePeriod.setStartDateTime(usageProcessorData.getUsagePeriodStartDateTime());
		usagePeriod.setEndDateTime(usageProcessorData.getUsagePeriodStopDateTime());
		applyUsageRuleAlgorithmInputOutputData.setUsagePeriod(usagePeriod);
	}
}
