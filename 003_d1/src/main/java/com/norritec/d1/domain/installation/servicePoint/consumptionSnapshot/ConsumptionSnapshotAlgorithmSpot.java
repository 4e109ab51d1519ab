/*
 * Contract for a consumption snapshot algorithm: it receives the input data before it runs and
 * afterwards reports how many records it processed.
 */
package com.norritec.d1.domain.installation.servicePoint.consumptionSnapshot;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.data.ConsumptionSnapshotInputData;

public interface ConsumptionSnapshotAlgorithmSpot extends AlgorithmSpot {

	void setConsumptionSnapshotInputData(
			ConsumptionSnapshotInputData consumptionSnapshotInputData);

	int getNumberofRecordsProcessed();

}
