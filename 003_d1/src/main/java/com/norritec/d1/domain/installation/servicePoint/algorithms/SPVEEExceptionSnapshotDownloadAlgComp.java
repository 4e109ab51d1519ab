package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.installation.servicePoint.data.SPVEEExceptionSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.veeExceptionSnapshot.SPVEEExceptionSnapshotAlgorithmSpot;

/**
 * Plugs into the same VEE exception snapshot algorithm spot as SPVEEExceptionSnapshotAlgComp with
 * the same methods, but its base takes a snapshot download business object instead of a data area.
 */
public interface SPVEEExceptionSnapshotDownloadAlgComp extends BusinessComponent, SPVEEExceptionSnapshotAlgorithmSpot {

	/**
	 * Get the number of records created for the snapshot table
	 * 
	 * @return The number of records processed
	 * 
	 */
	public int getNumberofRecordsProcessed();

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
}
