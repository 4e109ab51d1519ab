package com.norritec.d1.domain.admin.batchControl.eligibilityAlgorithm;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.admin.batchControl.data.BatchControlEligibilityInputData;

/**
 * This algorithm is for batch controls.
 * 
 * The input is the main entity group and the list of processing PK values.
 * The output is a boolean value (eligible or not).
 */
public interface BatchControlEligibilityAlgorithmSpot extends AlgorithmSpot {
    /**
     * Sets the input parameters to the algorithm.
     * 
     * @param value
     *            The batch control eligibility input data for this algorithm
     */
    public void setBatchControlEligibilityInputData(BatchControlEligibilityInputData value);

    /**
     * Is the batch control eligible or not?
     * 
     * @return The eligibility boolean value (true / false)
     */

    public boolean isEligible();
}
