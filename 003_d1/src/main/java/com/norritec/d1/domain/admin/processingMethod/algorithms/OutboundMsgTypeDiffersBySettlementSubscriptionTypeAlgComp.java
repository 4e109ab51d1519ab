package com.norritec.d1.domain.admin.processingMethod.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmSpot;

/**
 * Algorithm spot contract: input data is set, invoke runs, then the populated output is read.
 */
public interface OutboundMsgTypeDiffersBySettlementSubscriptionTypeAlgComp
		extends BusinessComponent, DetermineProcessingMethodAlgorithmSpot {
	/**
	 * Returns the output data object for this algorithm spot, which has already
	 * been populated when this method is called.
	 * 
	 * @return DetermineProcessingMethodAlgorithmOutputData
	 */
	@Override
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();

	/**
	 * Sets the input data object for this algorithm spot, which should have
	 * already been populated when this method is called.
	 * 
	 * @param determineProcessingMethodAlgorithmInputData The algorithm's input
	 *            data object.
	 */
	@Override
	public void setDetermineProcessingMethodAlgorithmInputData(
			DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData);

	/**
	 * The input data must be set before this call; the implementation returns without output when
	 * it is missing.
	 */
	@Override
	public void invoke();
}
