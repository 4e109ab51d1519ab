/*
 * Contract the UT aging snapshot executor drives: it first receives the shared input/output data,
 * then reports how many records it processed.
 */
package com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.data.SPUTAgingSnapshotAlgorithmInputOutputData;

public interface SPUTAgingSnapshotAlgorithmSpot extends AlgorithmSpot {
    
    public abstract void setSPUTAgingSnapshotAlgorithmInputOutputData(
    	SPUTAgingSnapshotAlgorithmInputOutputData inputOutputData);
    
    public abstract int getNumberofRecordsProcessed();
    
}
