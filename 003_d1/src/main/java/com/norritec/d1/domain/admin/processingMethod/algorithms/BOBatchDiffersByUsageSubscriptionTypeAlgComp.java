/*
 * Declares the contract for an algorithm component that picks a batch control or business object
 * by usage subscription type. The caller sets the input data, calls invoke, and then reads the
 * output data.
 */
package com.norritec.d1.domain.admin.processingMethod.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmSpot;

public interface BOBatchDiffersByUsageSubscriptionTypeAlgComp extends BusinessComponent, DetermineProcessingMethodAlgorithmSpot
{
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();

	public void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData);

	public void invoke();

	public void setDetermineProcessingMethodAlgorithmOutputData(DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData);
}
