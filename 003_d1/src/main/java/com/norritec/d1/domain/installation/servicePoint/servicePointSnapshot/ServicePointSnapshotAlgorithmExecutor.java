/*
 * Runs service point snapshot algorithms through the base event executor. The input data given to
 * the constructor is handed to each algorithm spot in prepareInputs, and prepareOutputs reads back
 * the spot's processed-record count for getNumberOfRecordsProcessed.
 */
package com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.installation.servicePoint.data.ServicePointSnapshotInputData;

public class ServicePointSnapshotAlgorithmExecutor extends

		BusinessObjectEventAlgorithmExecuter<ServicePointSnapshotAlgorithmSpot> {
	
	/*
	 * Members
	 */
	private ServicePointSnapshotInputData servicePointSnapshotInputData;
	private int numberOfRecordsProcessed;
	 

	/*
	 * Constructor
	 */
	public ServicePointSnapshotAlgorithmExecutor(ServicePointSnapshotInputData servicePointSnapshotInputData) {
		this.servicePointSnapshotInputData = servicePointSnapshotInputData;
	}

	@Override
	public void prepareInputs(ServicePointSnapshotAlgorithmSpot algCom) {
		algCom.setServicePointSnapshotInputData(servicePointSnapshotInputData);
	}

	@Override
	protected void prepareOutputs(ServicePointSnapshotAlgorithmSpot algComp){
		 // Each call replaces the stored count rather than adding to it.
		 numberOfRecordsProcessed = algComp.getNumberofRecordsProcessed();
	}
	
	/*
	 * getters
	 */ 
	 public int getNumberOfRecordsProcessed(){
	 return numberOfRecordsProcessed;
	 }

}
