/*
 * Declares the contract for choosing a processing method by activity type: set the input data
 * first, then call invoke, then read the output data from the getter.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;

/**
 * @algorithm Outbound Message Type Differs by Activity Type.
 */
public interface OutboundMessageTypeDiffersByActivityTypeAlgComp extends BusinessComponent, DetermineProcessingMethodAlgorithmSpot {

  	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() ;


  	public void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData inputData) ;


  	public void invoke() ;

}
