/*
 * Declares the plug-in contract for historical extract applicability algorithms. The executor
 * passes each algorithm its input through the setter, then reads the result through the getter,
 * where null counts as no result.
 */
package com.norritec.d1.domain.intervalDataExtract.historicalExtractApplicability;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.intervalDataExtract.data.HistoricalExtractApplicabilityInputData;
import com.norritec.d1.domain.intervalDataExtract.data.HistoricalExtractApplicabilityOutputData;

public interface HistoricalExtractApplicabilityAlgorithmSpot extends AlgorithmSpot {
    public abstract void setHistoricalExtractApplicabilityInputData(
            HistoricalExtractApplicabilityInputData historicalExtractApplicabilityInputData);

    public abstract HistoricalExtractApplicabilityOutputData getHistoricalExtractApplicabilityOutputData();

}
