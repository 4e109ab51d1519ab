package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.algorithms.AlgorithmSpot;

/**
 * This interface defines a set of services implemented by components invoked in the
 * Determine Processing Method Type algorithm spots
 */

public interface DetermineProcessingMethodAlgorithmSpot extends AlgorithmSpot{
	/**
	 * Set the input data into the algorithm
	 * 
	 * @param determineProcessingMethodAlgorithmInputData
	 */
	public void setDetermineProcessingMethodAlgorithmInputData (DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData);
	
	/**
	 * Get the algorithm's output parameters
	 * @return
	 */
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData ();
}
