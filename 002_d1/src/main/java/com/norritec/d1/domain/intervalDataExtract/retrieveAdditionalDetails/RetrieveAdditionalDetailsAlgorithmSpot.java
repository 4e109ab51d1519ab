/*
 * Declares the plug-in contract for retrieve-additional-details algorithms. The executor sets the
 * input first and then reads the output. LogHistoricalCETs_Impl treats a null output as meaning
 * the business object yields nothing.
 */
package com.norritec.d1.domain.intervalDataExtract.retrieveAdditionalDetails;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveAdditionalDetailsInputData;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveAdditionalDetailsOutputData;

public interface RetrieveAdditionalDetailsAlgorithmSpot extends AlgorithmSpot {
    public abstract void setRetrieveAdditionalDetailsInputData(
            RetrieveAdditionalDetailsInputData retrieveAdditionalDetailsInputData);

    public abstract RetrieveAdditionalDetailsOutputData getRetrieveAdditionalDetailsOutputData();
}
