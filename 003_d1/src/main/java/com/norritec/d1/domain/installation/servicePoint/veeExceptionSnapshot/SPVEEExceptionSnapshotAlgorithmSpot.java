/*
 * Contract the VEE exception snapshot executer calls: set the shared input/output data first, then
 * read the number of records processed.
 */
package com.norritec.d1.domain.installation.servicePoint.veeExceptionSnapshot;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.data.SPVEEExceptionSnapshotAlgorithmInputOutputData;

public interface SPVEEExceptionSnapshotAlgorithmSpot extends AlgorithmSpot {
    
    public abstract void setSPVEEExceptionSnapshotAlgorithmInputOutputData(
	    SPVEEExceptionSnapshotAlgorithmInputOutputData inputOutputData);

    public abstract int getNumberofRecordsProcessed();
}
