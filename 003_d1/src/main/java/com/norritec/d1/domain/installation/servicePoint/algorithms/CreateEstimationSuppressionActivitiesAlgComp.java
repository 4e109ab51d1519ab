package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.installation.servicePoint.estimationSuppression.EstimationSuppressionAlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.estimationSuppression.EstimationSuppressionInputData;

/**
 * @AlgorithmComponent
 */
public interface CreateEstimationSuppressionActivitiesAlgComp extends
		EstimationSuppressionAlgorithmSpot, BusinessComponent {
	/**
	 * Set the instance variable through this algorithm spot setter.
	 * 
	 * 
	 * @param estiamtionSuppressionInputData
	 *            The variable is type of
	 *            <code>EstimationSuppressionInputData</code>
	 * 
	 */
	public void setEstimationSuppressionInputData(
			EstimationSuppressionInputData estiamtionSuppressionInputData);

	/**
	 * Creates or updates the estimation suppression activities of the
	 * service point held by the input data.
	 */
	public void invoke();

}
