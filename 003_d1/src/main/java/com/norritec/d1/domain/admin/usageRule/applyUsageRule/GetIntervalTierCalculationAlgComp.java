/*
 * Declares an apply-usage-rule algorithm component with the usual set input data, set input/output
 * data, invoke and get input/output data contract. It adds a fill-gap-or-merge operation over
 * interval consumption data within a time interval.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;

import java.util.List;

public interface GetIntervalTierCalculationAlgComp extends BusinessComponent, ApplyUsageRuleAlgorithmSpot { 

  ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData();

  void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData);

  void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData);

  void invoke();

  /**
   * Returns nothing, so any gap filling or merging can only show up through the given list or the
   * component's own state.
   */
  void fillGapOrMergeFallbackIntervalConsumptionData(List<IntervalConsumptionData> intervalConsumptionDataList, TimeInterval intervalConsumptionTI);
}
