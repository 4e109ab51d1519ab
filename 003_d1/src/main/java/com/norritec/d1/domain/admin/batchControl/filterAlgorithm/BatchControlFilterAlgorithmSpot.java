package com.norritec.d1.domain.admin.batchControl.filterAlgorithm;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.admin.batchControl.data.BatchControlFilterInputData;
import com.norritec.d1.domain.admin.batchControl.data.BatchControlFilterOutputData;

/**
 * This algorithm is for batch controls.
 * 
 * The input is the list of processing pk values.
 * The output is the extra from table string and optionally, a special where condition that needs to be added.
 */
public interface BatchControlFilterAlgorithmSpot extends AlgorithmSpot {
    /**
     * Sets the processing pk values defined for the batch control.
     * 
     * @param value
     *            The batch control filter input data for this algorithm
     */
    public void setBatchControlFilterInputData(BatchControlFilterInputData value);

    /**
     * Get the Batch Control Filter Output Data.
     * 
     * @return Extra from table and special where condition.
     */

    public BatchControlFilterOutputData getBatchControlFilterOutputData();
}
