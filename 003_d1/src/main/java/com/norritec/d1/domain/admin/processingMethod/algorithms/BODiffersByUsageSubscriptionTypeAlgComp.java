/*
 * Declares the contract for an algorithm component tied to usage subscription types. The caller
 * supplies input, calls invoke, and reads the output object. The interface also declares a
 * separate call that takes a batch control code and a business object id.
 */
package com.norritec.d1.domain.admin.processingMethod.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmSpot;

public interface BODiffersByUsageSubscriptionTypeAlgComp extends BusinessComponent, DetermineProcessingMethodAlgorithmSpot
{
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();

	public void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData);

	public void invoke();

	/**
	 * Takes a batch control code as a string and a business object id, and returns nothing. Any
	 * effect must therefore show up through the output data.
	 */
	public void getOutputForValidUsageSubscriptionType(String defaultBatchCntrl, BusinessObject_Id businessObjectId);

	public void setDetermineProcessingMethodAlgorithmOutputData(DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData);
}
