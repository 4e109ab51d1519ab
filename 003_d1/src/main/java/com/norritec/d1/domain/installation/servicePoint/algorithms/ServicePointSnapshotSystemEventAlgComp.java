package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.installation.servicePoint.data.ServicePointSnapshotInputData;
import com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot.ServicePointSnapshotAlgorithmSpot;

/**
 * Declares the same operations as ServicePointSnapshotDownloadAlgComp: input data accessors,
 * invoke and the processed record count.
 */
public interface ServicePointSnapshotSystemEventAlgComp extends BusinessComponent, ServicePointSnapshotAlgorithmSpot {

	ServicePointSnapshotInputData getServicePointSnapshotInputData();

	void setServicePointSnapshotInputData(ServicePointSnapshotInputData servicePointSnapshotInputData);

	void invoke();

	int getNumberofRecordsProcessed();
}
