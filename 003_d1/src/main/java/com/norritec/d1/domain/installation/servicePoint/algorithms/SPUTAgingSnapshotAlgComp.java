package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.installation.servicePoint.data.SPUTAgingSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot.SPUTAgingSnapshotAlgorithmSpot;

/**
 * @AlgorithmComponent ( This Algorithm is used for creating service point
 *                     unreported time aging snapshot )
 */
public interface SPUTAgingSnapshotAlgComp extends BusinessComponent, SPUTAgingSnapshotAlgorithmSpot {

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
	 * Invokes algorithm type that populates BO data area consisting of Unreported
	 * Time Aging Snapshot details.
	 * 
	 */
	public void invoke();

	/**
	 * Returns Total Number of BO Data Areas processed while creating Unreported
	 * Time Aging Snapshot.
	 * 
	 * @see com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot.SPUTAgingSnapshotAlgorithmSpot#getNumberofRecordsProcessed()
	 * 
	 * 
	 */
	public int getNumberofRecordsProcessed();
}
