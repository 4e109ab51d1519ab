package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;

/**
 * This interface defines a set of services implemented by components invoked in the
 * Outbound Message Service Provider Type. The methods have to follow a defined structure
 */
public interface IdentifyOutboundMessageTypesAlgComp extends BusinessComponent, DetermineProcessingMethodAlgorithmSpot{
	/**
	 * Get the algorithm's output parameters
	 */
	@Override
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();
	/**
	 * Set the input data into the algorithm
	 */
	@Override
	public void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData);
	/**
	 * Execute the algorithm
	 */
	@Override
	public void invoke();
	
}
