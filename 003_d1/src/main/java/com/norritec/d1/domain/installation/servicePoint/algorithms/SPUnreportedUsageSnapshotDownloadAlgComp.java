package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.installation.servicePoint.data.SPUTAgingSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot.SPUTAgingSnapshotAlgorithmSpot;

/**
 * @AlgorithmComponent
 */
public interface SPUnreportedUsageSnapshotDownloadAlgComp extends BusinessComponent, SPUTAgingSnapshotAlgorithmSpot {

	/**
	 * Get Invocation instance for Unreported Time Aging Snapshot Algorithm
	 * Spot.
	 * 
	 * @return SPUTAgingSnapshotAlgorithmInputOutputData
	 */
	public SPUTAgingSnapshotAlgorithmInputOutputData getSPUTAgingSnapshotAlgorithmInputOutputData();

	/**
	 * Sets invocation instance for Unreported Time Aging Snapshot Algorithm
	 * Spot.
	 * 
	 * @param sPUTAgingSnapshotAlgorithmInputOutputData
	 */
	public void setSPUTAgingSnapshotAlgorithmInputOutputData(
			SPUTAgingSnapshotAlgorithmInputOutputData sPUTAgingSnapshotAlgorithmInputOutputData);

	/**
	 * Returns Total Number of BO Data Areas processed while creating Unreported
	 * Time Aging Snapshot.
	 * 
	 * @see com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot.SPUTAgingSnapshotAlgorithmSpot#getNumberofRecordsProcessed()
	 * 
	 * 
	 */
	public int getNumberofRecordsProcessed();

	/**
	 * Invokes the algorithm.
	 */
	public void invoke();
}
