/*
 * Runs the communication format mapping algorithms for one input. The input given at construction
 * is pushed into each algorithm before it runs, and the algorithm's output is captured afterwards.
 * Termination is reported as soon as an algorithm yields non-null output, and callers read the
 * captured result through getDetermineProcessingMethodAlgorithmOutputData.
 */
package com.norritec.d1.domain.communications.formatMapping;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

public class CommunicationFormatMappingAlgorithmExecuter
		extends
		BusinessObjectEventAlgorithmExecuter<CommunicationFormatMappingAlgorithmSpot> {

	private CommunicationFormatMappingInputData communicationFormatMappingInputData = null;

	private CommunicationFormatMappingOutputData communicationFormatMappingOutputData = null;

	public CommunicationFormatMappingAlgorithmExecuter(
			CommunicationFormatMappingInputData communicationFormatMappingInputData) {
		super();
		this.communicationFormatMappingInputData = communicationFormatMappingInputData;

	}

	@Override
	public void prepareInputs(CommunicationFormatMappingAlgorithmSpot algComp) {
		algComp.setCommunicationFormatMappingInputData(communicationFormatMappingInputData);
	}

	@Override
	protected void prepareOutputs(CommunicationFormatMappingAlgorithmSpot algComp) {
		communicationFormatMappingOutputData = algComp.getCommunicationFormatMappingOutputData();

	}

	@Override
	protected boolean shouldTerminate(CommunicationFormatMappingAlgorithmSpot algComp) {
		this.communicationFormatMappingOutputData = algComp.getCommunicationFormatMappingOutputData();
		// A null output reports no termination. Any non-null output reports termination, even one
		// whose formatted element is still null.
		if(this.communicationFormatMappingOutputData == null) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the most recently captured output, or null if no algorithm has supplied one.
	 */
	public CommunicationFormatMappingOutputData getDetermineProcessingMethodAlgorithmOutputData() {
		return this.communicationFormatMappingOutputData;
	}
}
