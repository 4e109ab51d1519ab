package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;

/**
 * The System shall consider Processing Methods
 * Implement this business component to add algorithm specific
 * business logic. The precise method signatures for this business
 * component are determined by the Outbound Message Type differs on Field task type plug-in spot interface.
 */

public interface OutboundMessageTypeDiffersByFieldTaskTypeAlgComp extends BusinessComponent,
		DetermineProcessingMethodAlgorithmSpot {

	/**
	 * This method returns the Output
	 *
	 * @return
	 */
	@Override
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();

	/**
	 * This method sets the Input
	 */
	@Override
	public void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData);

	/**
	 * This method invokes the Algorithm
	 */
	@Override
	public void invoke();
}
