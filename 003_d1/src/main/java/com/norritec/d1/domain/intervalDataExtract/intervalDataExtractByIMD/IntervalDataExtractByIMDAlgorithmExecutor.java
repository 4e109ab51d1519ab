package com.norritec.d1.domain.intervalDataExtract.intervalDataExtractByIMD;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByIMDInputData;

/**
 * Passes one fixed input object to the algorithms the dispatcher runs for this spot. The input is
 * set once at construction.
 */
public class IntervalDataExtractByIMDAlgorithmExecutor
        extends
        BusinessObjectEventAlgorithmExecuter<IntervalDataExtractByIMDAlgorithmSpot> {

    private IntervalDataExtractByIMDInputData intervalDataExtractByIMDInputData;

    /**
     * Constructor for the Algorithm invocation
     */
    public IntervalDataExtractByIMDAlgorithmExecutor(
            IntervalDataExtractByIMDInputData intervalDataExtractByIMDInputData) {

        this.intervalDataExtractByIMDInputData = intervalDataExtractByIMDInputData;
    }

    /**
     * This method is a callback method by which BO Dispatcher sets the input for
     * the algorithm. This method is called by the base product.
     */
    @Override
    public void prepareInputs(IntervalDataExtractByIMDAlgorithmSpot algComp) {

        // Hands over the reference held since construction. A null input reaches the algorithm as
        // null.
        algComp.setIntervalDataExtractByIMDInputData(intervalDataExtractByIMDInputData);
    }
}
