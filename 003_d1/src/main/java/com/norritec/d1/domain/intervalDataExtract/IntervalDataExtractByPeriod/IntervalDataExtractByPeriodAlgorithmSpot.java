/*
 * Implementers receive their period input data only through this setter, which
 * IntervalDataExtractByPeriodAlgorithmExecutor.prepareInputs calls.
 */
package com.norritec.d1.domain.intervalDataExtract.IntervalDataExtractByPeriod;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByPeriodInputData;

/**
 * DO NOT CHANGE OR ADD ANY IMPORTS.
 */
public interface IntervalDataExtractByPeriodAlgorithmSpot extends AlgorithmSpot {

  public void setIntervalDataExtractByPeriodInputData(
      IntervalDataExtractByPeriodInputData inputData);
}
