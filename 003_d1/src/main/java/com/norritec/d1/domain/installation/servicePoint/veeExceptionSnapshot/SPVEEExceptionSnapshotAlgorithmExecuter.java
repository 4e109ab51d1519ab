/*
 * Same pattern for VEE exception snapshots: prepareInputs gives the spot the data object supplied
 * at construction, and prepareOutputs stores the spot's processed-record count for
 * getNumberOfRecordsProcessed.
 */
package com.norritec.d1.domain.installation.servicePoint.veeExceptionSnapshot;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.installation.servicePoint.data.SPVEEExceptionSnapshotAlgorithmInputOutputData;

public class SPVEEExceptionSnapshotAlgorithmExecuter extends
	BusinessObjectEventAlgorithmExecuter<SPVEEExceptionSnapshotAlgorithmSpot> {

    private SPVEEExceptionSnapshotAlgorithmInputOutputData spVEEExceptionData;
    /**
     * Java default of zero until prepareOutputs copies a count in; a later call replaces the value
     * rather than adding to it.
     */
    private int numberOfRecordsProcessed;

    public SPVEEExceptionSnapshotAlgorithmExecuter(
	    SPVEEExceptionSnapshotAlgorithmInputOutputData veeExceptionInputOutputData) {
	spVEEExceptionData = veeExceptionInputOutputData;
    }

    @Override
    public void prepareInputs(SPVEEExceptionSnapshotAlgorithmSpot algorithmComponent) {

	algorithmComponent
		.setSPVEEExceptionSnapshotAlgorithmInputOutputData(spVEEExceptionData);

    }

    @Override
    protected void prepareOutputs(SPVEEExceptionSnapshotAlgorithmSpot algorithmComponent) {
	numberOfRecordsProcessed = algorithmComponent.getNumberofRecordsProcessed();
    }

    public int getNumberOfRecordsProcessed() {
	return numberOfRecordsProcessed;
    }

}
