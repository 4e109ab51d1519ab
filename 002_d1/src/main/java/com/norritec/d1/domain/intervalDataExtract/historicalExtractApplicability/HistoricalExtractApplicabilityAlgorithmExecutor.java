/*
 * Runs the algorithms plugged in at HistoricalExtractApplicabilityAlgorithmSpot for a business
 * object event and collects what they produce. The input is fixed when the executor is built, and
 * prepareInputs hands that same input to each spot. prepareOutputs and shouldTerminate both copy
 * the spot's output into one field, which the public getter returns afterwards. The getter stays
 * null until a spot has been read.
 */
package com.norritec.d1.domain.intervalDataExtract.historicalExtractApplicability;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.intervalDataExtract.data.HistoricalExtractApplicabilityInputData;
import com.norritec.d1.domain.intervalDataExtract.data.HistoricalExtractApplicabilityOutputData;

public class HistoricalExtractApplicabilityAlgorithmExecutor extends
        BusinessObjectEventAlgorithmExecuter<HistoricalExtractApplicabilityAlgorithmSpot> {
    private HistoricalExtractApplicabilityInputData historicalExtractApplicabilityInputData;
    private HistoricalExtractApplicabilityOutputData historicalExtractApplicabilityOutputData;

    /**
     * The same input instance is given to every spot this executor prepares, so any change a spot
     * makes to it is seen by the spots after it.
     */
    public HistoricalExtractApplicabilityAlgorithmExecutor(
            HistoricalExtractApplicabilityInputData historicalExtractApplicabilityInputData) {
        super();
        this.historicalExtractApplicabilityInputData = historicalExtractApplicabilityInputData;
    }

    @Override
    public void prepareInputs(HistoricalExtractApplicabilityAlgorithmSpot algComp) {
        algComp.setHistoricalExtractApplicabilityInputData(this.historicalExtractApplicabilityInputData);

    }

    @Override
    protected void prepareOutputs(HistoricalExtractApplicabilityAlgorithmSpot algComp) {
        this.historicalExtractApplicabilityOutputData = algComp.getHistoricalExtractApplicabilityOutputData();

    }

    public HistoricalExtractApplicabilityOutputData getHistoricalExtractApplicabilityOutputData() {
        return historicalExtractApplicabilityOutputData;
    }

    @Override
    protected boolean shouldTerminate(HistoricalExtractApplicabilityAlgorithmSpot algComp) {
        this.historicalExtractApplicabilityOutputData = algComp.getHistoricalExtractApplicabilityOutputData();
        // Returns false while the spot has produced no output. The first non-null output returns
        // true and is kept in the field, the same value prepareOutputs stores.
        if (this.historicalExtractApplicabilityOutputData == null) {
            return false;
        }
        return true;
    }

}
