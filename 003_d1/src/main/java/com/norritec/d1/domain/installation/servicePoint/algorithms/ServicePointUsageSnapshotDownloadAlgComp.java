/*
 * Contract for a consumption snapshot download algorithm: the caller sets the consumption snapshot
 * input data, calls invoke, and reads the number of records processed.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.installation.servicePoint.consumptionSnapshot.ConsumptionSnapshotAlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.data.ConsumptionSnapshotInputData;

public interface ServicePointUsageSnapshotDownloadAlgComp extends BusinessComponent, ConsumptionSnapshotAlgorithmSpot {

	void setConsumptionSnapshotInputData(ConsumptionSnapshotInputData consumptionSnapshotInputData);

	void invoke();

	int getNumberofRecordsProcessed();
}
