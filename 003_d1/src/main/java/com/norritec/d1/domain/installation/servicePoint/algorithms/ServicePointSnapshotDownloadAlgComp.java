/*
 * Contract for a service point snapshot download algorithm: the caller sets the snapshot input
 * data, calls invoke, and then reads the number of records processed.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.installation.servicePoint.data.ServicePointSnapshotInputData;
import com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot.ServicePointSnapshotAlgorithmSpot;

public interface ServicePointSnapshotDownloadAlgComp extends BusinessComponent, ServicePointSnapshotAlgorithmSpot {

	int getNumberofRecordsProcessed();

	ServicePointSnapshotInputData getServicePointSnapshotInputData();

	void setServicePointSnapshotInputData(ServicePointSnapshotInputData servicePointSnapshotInputData);

	void invoke();
}
