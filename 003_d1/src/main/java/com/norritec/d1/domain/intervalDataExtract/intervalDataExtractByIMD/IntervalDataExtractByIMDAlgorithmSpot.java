/*
 * Algorithm spot contract for the interval data extract by IMD: the dispatched algorithm receives
 * its input data through its single setter.
 */
package com.norritec.d1.domain.intervalDataExtract.intervalDataExtractByIMD;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByIMDInputData;

public interface IntervalDataExtractByIMDAlgorithmSpot
        extends
        AlgorithmSpot {

    void setIntervalDataExtractByIMDInputData(
            IntervalDataExtractByIMDInputData intervalDataExtractByIMDInput);
}
