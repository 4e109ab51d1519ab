package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;

/**
 * Determine processing method spot component that also exposes determineProcessingMethod, called
 * with one processing method list node and a device event type id. Callers set the input, call
 * invoke, then read the output.
 */
public interface MethodDiffersByDeviceEventTypeAlgComp extends BusinessComponent, DetermineProcessingMethodAlgorithmSpot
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

    /**
     * Determine the processing method for this algorithm component.
     */
	void determineProcessingMethod(COTSInstanceListNode processingMethodData, DeviceEventType_Id deviceEventTypeId);
}
