/*
 * Joins BusinessComponent with the IMD algorithm spot and adds invoke and an input-data setter.
 * IntervalDataExtractByIMDAlgComp_Gen implements it and reads its 25 soft parameters by index.
 */
package com.norritec.d1.domain.intervalDataExtract.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByIMDInputData;
import com.norritec.d1.domain.intervalDataExtract.intervalDataExtractByIMD.IntervalDataExtractByIMDAlgorithmSpot;

/**
 * Business component interface of the interval data extract by IMD algorithm.
 */
public interface IntervalDataExtractByIMDAlgComp extends BusinessComponent, IntervalDataExtractByIMDAlgorithmSpot {
  public void invoke();

  public void setIntervalDataExtractByIMDInputData(
      IntervalDataExtractByIMDInputData intervalDataExtractByIMDInputData);
}
