package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;

/**
 * The System shall consider Processing Methods
 * Implement this business component to add algorithm specific
 * business logic. The precise method signatures for this business
 * component are determined by the Outbound Message Type differs on Extendable Lookup plug-in spot interface.
 */

public interface OutboundMessageTypeDiffersByExtendableLookupAlgComp extends BusinessComponent,
		DetermineProcessingMethodAlgorithmSpot {


	/**
	 * Returns the output built by the last invoke.
	 */
	@Override
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();

	/**
	 * Must be called before invoke, which reads the processing BO data and related objects from
	 * this input.
	 */
	@Override
	public void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData);

	/**
	 * Fills the output from the input set earlier.
	 */
	@Override
	public void invoke();
}
