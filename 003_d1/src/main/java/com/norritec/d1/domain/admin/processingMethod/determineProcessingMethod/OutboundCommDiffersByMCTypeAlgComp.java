package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;

public interface OutboundCommDiffersByMCTypeAlgComp  extends BusinessComponent, DetermineProcessingMethodAlgorithmSpot
{
    /**
     * Set the object which will contain the algorithm's input data.
     */
    public
	void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData inputContext);
    

    /**
     * Get the object in which the algorithm's output data should be placed.
     */

	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();
	/**
	 * Runs the algorithm; the input must be set first and the result is read through the output
	 * getter.
	 */
	public  void invoke();
}
