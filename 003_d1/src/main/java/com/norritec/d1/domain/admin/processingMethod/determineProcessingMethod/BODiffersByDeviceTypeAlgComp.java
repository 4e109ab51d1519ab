package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;

/**
 * This algorithm is used to determine the BO using the Device Type
 */

public interface BODiffersByDeviceTypeAlgComp extends BusinessComponent, DetermineProcessingMethodAlgorithmSpot

{
/**
 * This spot has the same contract as the activity-type one: an input setter, invoke, and an output
 * getter.
 */
public abstract DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();
  
  
public abstract void setDetermineProcessingMethodAlgorithmInputData(
      DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData);
  
public abstract void invoke();
}
