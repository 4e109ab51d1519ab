package com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.data.ServicePointSnapshotInputData;

/**
 * Contract for snapshot algorithms. Input is set on the spot before it runs, and the
 * processed-record count is read from it afterwards.
 */
public interface ServicePointSnapshotAlgorithmSpot extends AlgorithmSpot {
	
	/**
	 * Set Service Point Snapshot input data
	 * @param servicePointSnapshotInputData
	 **/
	public void setServicePointSnapshotInputData(ServicePointSnapshotInputData servicePointSnapshotInputData);

	/**
	 * Get Number of records processed
	 * @return number of records processed
	 **/ 
	public int getNumberofRecordsProcessed();
}
