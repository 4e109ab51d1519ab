/*
 * Passes a shared UT aging snapshot data object to the algorithm spot before it runs, then copies
 * back the spot's count of processed records, which callers read from the executor.
 */
package com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.installation.servicePoint.data.SPUTAgingSnapshotAlgorithmInputOutputData;

public class SPUTAgingSnapshotAlgorithmExecutor extends
	BusinessObjectEventAlgorithmExecuter<SPUTAgingSnapshotAlgorithmSpot> {

    /**
     * Handed by reference to the spot in prepareInputs; it is the object passed to the
     * constructor.
     */
    private SPUTAgingSnapshotAlgorithmInputOutputData utAgingData;
    /**
     * Stays zero until prepareOutputs runs, and each later prepareOutputs call overwrites it.
     */
    private int numberOfRecordsProcessed;

    public SPUTAgingSnapshotAlgorithmExecutor(
	    SPUTAgingSnapshotAlgorithmInputOutputData utAgingSnapshotInputOutputData) {
	utAgingData = utAgingSnapshotInputOutputData;
    }

    @Override
    public void prepareInputs(SPUTAgingSnapshotAlgorithmSpot algorithmComponent) {

	algorithmComponent.setSPUTAgingSnapshotAlgorithmInputOutputData(utAgingData);

    }

    @Override
    protected void prepareOutputs(SPUTAgingSnapshotAlgorithmSpot algorithmComponent) {
	numberOfRecordsProcessed = algorithmComponent.getNumberofRecordsProcessed();
    }

    public int getNumberOfRecordsProcessed() {
	return numberOfRecordsProcessed;
    }

}
