/*
 * Algorithm spot for additional processing; the executer sets the input data on each
 * implementation before invoking it.
 */
package com.norritec.d1.domain.communications.deviceEvent.additionalProcessing;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public interface AdditionalProcessingAlgorithmSpot extends AlgorithmSpot {

	public void setAdditionalProcessingInputData(AdditionalProcessingInputData additionalProcessingInputData);
}
