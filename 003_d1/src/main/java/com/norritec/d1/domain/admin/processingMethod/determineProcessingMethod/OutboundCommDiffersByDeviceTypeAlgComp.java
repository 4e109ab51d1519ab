package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;

/**
 * Determine processing method spot component. Callers set the input data, call invoke, then read
 * the result from the output getter.
 */
public interface OutboundCommDiffersByDeviceTypeAlgComp extends BusinessComponent, DetermineProcessingMethodAlgorithmSpot
{
    /**
     * Get the object in which the algorithm's output data should be placed.
     */
	DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();

    /**
     * Set the object which will contain the algorithm's input data.
     */
	void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData inputContext);

   /**
    * Method is called to perform and execute the algorithm function.
    */
	void invoke();

}
