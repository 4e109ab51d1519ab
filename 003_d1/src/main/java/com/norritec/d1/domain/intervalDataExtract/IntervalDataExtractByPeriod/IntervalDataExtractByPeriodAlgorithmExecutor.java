/*
 * Keeps one period input-data object given at construction and, when prepareInputs is called,
 * passes it to an IntervalDataExtractByPeriodAlgorithmSpot through the spot's setter.
 */
package com.norritec.d1.domain.intervalDataExtract.IntervalDataExtractByPeriod;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByPeriodInputData;

/**
 * DO NOT CHANGE OR ADD ANY IMPORTS.
 */
public class IntervalDataExtractByPeriodAlgorithmExecutor extends BusinessObjectEventAlgorithmExecuter<IntervalDataExtractByPeriodAlgorithmSpot> {
  /**
   * Set only by the constructor, so every spot this executor prepares receives the same reference.
   */
  private IntervalDataExtractByPeriodInputData intervalDataExtractByPeriodInputData;

  public IntervalDataExtractByPeriodAlgorithmExecutor(
      IntervalDataExtractByPeriodInputData intervalDataExtractByPeriodInputData) {
    this.intervalDataExtractByPeriodInputData = intervalDataExtractByPeriodInputData;
  }

  /**
   * A null spot throws NullPointerException, and a null input is passed on as null.
   */
  public void prepareInputs(IntervalDataExtractByPeriodAlgorithmSpot algComp) {
    ((IntervalDataExtractByPeriodAlgorithmSpot) algComp)
        .setIntervalDataExtractByPeriodInputData(this.intervalDataExtractByPeriodInputData);
  }
}
