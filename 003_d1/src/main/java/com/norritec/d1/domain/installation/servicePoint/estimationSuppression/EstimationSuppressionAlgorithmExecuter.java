/*
 * Passes one estimation-suppression input object into an algorithm. The constructor keeps it, and
 * prepareInputs hands that same object to the spot it is given, so the spot reads the service
 * point and initiating measuring component set on it.
 */
package com.norritec.d1.domain.installation.servicePoint.estimationSuppression;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

@SuppressWarnings("serial")
public class EstimationSuppressionAlgorithmExecuter extends BusinessObjectEventAlgorithmExecuter<EstimationSuppressionAlgorithmSpot> {
	/** The estimationSuppressionInputData. */

	private EstimationSuppressionInputData estimationSuppressionInputData;
	
	/**
	 * The input is held by reference, so whatever is set on it before prepareInputs runs is what
	 * the spot receives.
	 */
	public EstimationSuppressionAlgorithmExecuter(EstimationSuppressionInputData estimationSuppressionInputData) {
		super();
		this.estimationSuppressionInputData = estimationSuppressionInputData;
	}

	
	/**
	 * This method Set the input data to algorithm spot which is invoked
	 */
	@Override
	public void prepareInputs(EstimationSuppressionAlgorithmSpot algComp) {
		algComp.setEstimationSuppressionInputData(estimationSuppressionInputData);
	}

}
