/*
 * Joins BusinessComponent with the period algorithm spot, so whatever implements it can be
 * prepared by IntervalDataExtractByPeriodAlgorithmExecutor. IntervalDataExtractByPeriodAlgComp_Gen
 * implements it and adds typed soft-parameter readers.
 */
package com.norritec.d1.domain.intervalDataExtract.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.intervalDataExtract.IntervalDataExtractByPeriod.IntervalDataExtractByPeriodAlgorithmSpot;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByPeriodInputData;

/**
 * Business component interface of the interval data extract by period algorithm.
 */
public abstract interface IntervalDataExtractByPeriodAlgComp extends BusinessComponent, IntervalDataExtractByPeriodAlgorithmSpot {
  @Override
  public abstract void invoke();

  /**
   * Overrides the setter of IntervalDataExtractByPeriodAlgorithmSpot, which the executor calls.
   */
  @Override
  public abstract void setIntervalDataExtractByPeriodInputData(
      IntervalDataExtractByPeriodInputData intervalDataExtractByPeriodInputData);
}
