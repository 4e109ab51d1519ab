package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;

/**
 * Algorithm spot for the determine-processing-methods event. The implementation picks a BO or
 * batch control by the related activity's type, and optionally by its device type.
 */
public interface BOBDiffersByActivityTypeAlgComp
extends
BusinessComponent,
DetermineProcessingMethodAlgorithmSpot
{
  /**
   * This method returns the determineProcessingMethodAlgorithmOutputData for the instance
   */
  public abstract DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();
  
  
  /**
   * This method sets the determineProcessingMethodAlgorithmInputData for the instance
   */
  public abstract void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData);
  
  /**
   * This method is called by the base product when the algorithm is invoked
   */
  public abstract void invoke();
}
