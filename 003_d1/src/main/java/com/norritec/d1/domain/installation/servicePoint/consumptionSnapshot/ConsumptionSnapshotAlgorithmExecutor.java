/*
 * Runs the consumption snapshot algorithm spot for one input record. prepareInputs hands the
 * stored input data to the algorithm component, and prepareOutputs copies the component's
 * processed-record count into this executor for the caller to read afterwards.
 */
package com.norritec.d1.domain.installation.servicePoint.consumptionSnapshot;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.installation.servicePoint.data.ConsumptionSnapshotInputData;

public class ConsumptionSnapshotAlgorithmExecutor extends
		BusinessObjectEventAlgorithmExecuter<ConsumptionSnapshotAlgorithmSpot> {

	private ConsumptionSnapshotInputData consumptionSnapshotInputData;
	private int numberOfRecordsProcessed;

	public ConsumptionSnapshotAlgorithmExecutor(
			ConsumptionSnapshotInputData consumptionSnapshotInputData) {
		this.consumptionSnapshotInputData = consumptionSnapshotInputData;
	}

	@Override
	public void prepareInputs(ConsumptionSnapshotAlgorithmSpot algCom) {
		algCom.setConsumptionSnapshotInputData(consumptionSnapshotInputData);
	}

	@Override
	protected void prepareOutputs(ConsumptionSnapshotAlgorithmSpot algComp) {
		numberOfRecordsProcessed = algComp.getNumberofRecordsProcessed();
	}

	/**
	 * Stays 0 until prepareOutputs has run, because an unset int field defaults to zero.
	 */
	public int getNumberOfRecordsProcessed() {
		return numberOfRecordsProcessed;
	}
}
