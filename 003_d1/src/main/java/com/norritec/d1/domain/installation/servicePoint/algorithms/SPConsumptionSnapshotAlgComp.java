/*
 * Declares an algorithm component that builds a service point consumption snapshot: the caller
 * passes the input data through the setter, runs invoke, then asks how many records were
 * processed.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.installation.servicePoint.consumptionSnapshot.ConsumptionSnapshotAlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.data.ConsumptionSnapshotInputData;

/**
 * 
 * @AlgorithmComponent ( This Algorithm is used for creating service point
 *                     consumption snapshot )
 */

public interface SPConsumptionSnapshotAlgComp extends BusinessComponent, ConsumptionSnapshotAlgorithmSpot {

	void invoke();

	void setConsumptionSnapshotInputData(ConsumptionSnapshotInputData consumptionSnapshotInputData);

	int getNumberofRecordsProcessed();
}
