/*
 * Declares the business flag type variant of the processing method contract, with the same order
 * of calls: set the input data, call invoke, then read the output data.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;

/**
 * @algorithm Outbound Message Type Differs by Business Flag Type.
 */
public interface OutboundMessageTypeDiffersByBusinessFlagTypeAlgComp extends BusinessComponent, DetermineProcessingMethodAlgorithmSpot {

  	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() ;


  	public void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData inputData) ;


  	public void invoke() ;

}
