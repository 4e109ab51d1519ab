package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.installation.servicePoint.data.SPVEEExceptionSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.veeExceptionSnapshot.SPVEEExceptionSnapshotAlgorithmSpot;

/**
 * @AlgorithmComponent ( This Algorithm is used for creating service point
 *                     VEE exception snapshot )
 */
public interface SPVEEExceptionSnapshotAlgComp extends BusinessComponent, SPVEEExceptionSnapshotAlgorithmSpot {

	/**
	 * Provides the invocation instance for the algorithm.
	 * 
	 * @return the invocation instance.
	 */
	public SPVEEExceptionSnapshotAlgorithmInputOutputData getSPVEEExceptionSnapshotAlgorithmInputOutputData();

	/**
	 * Overrides the method in SPVEEExceptionSnapshotAlgorithmSpot interface.
	 * Passes the invocation instance.
	 * 
	 * @see com.norritec.d1.domain.installation.servicePoint.veeExceptionSnapshot.SPVEEExceptionSnapshotAlgorithmSpot#setSPVEEExceptionSnapshotAlgorithmInputOutputData(com.norritec.d1.domain.installation.servicePoint.data.SPVEEExceptionSnapshotAlgorithmInputOutputData)
	 * 
	 */
	public void setSPVEEExceptionSnapshotAlgorithmInputOutputData(
			SPVEEExceptionSnapshotAlgorithmInputOutputData sPVEEExceptionSnapshotAlgorithmInputOutputData);

	/**
	 * Invokes the algorithm.
	 */
	public void invoke();

	/**
	 * Get the number of records created for the snapshot table
	 * 
	 * @return The number of records processed
	 * 
	 */
	public int getNumberofRecordsProcessed();
}
