/*
 * Spot contract for estimation-suppression algorithms; the executer in this package hands the spot
 * its input data through this single setter.
 */
package com.norritec.d1.domain.installation.servicePoint.estimationSuppression;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public interface EstimationSuppressionAlgorithmSpot extends AlgorithmSpot {

	/*
	 * To set EstimationSuppressionInputData
	 */
	public void setEstimationSuppressionInputData(EstimationSuppressionInputData estimationSuppressionInputData);
}
