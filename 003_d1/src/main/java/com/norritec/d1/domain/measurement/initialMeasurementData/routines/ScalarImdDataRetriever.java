package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * This Interface interacts with entity to get the scalar data.
 * 
 */
public interface ScalarImdDataRetriever extends BusinessComponent {

	/**
	 * This method is used to get the scalar data.
	 * 
	 * @param inputData
	 * @return scalarOutputData
	 */
	public ScalarImdDataRetrieverOutputData prepareCalculateConsumptionData(ScalarImdDataRetrieveInputData inputData);

	/**
	 * This method is used to search previous measurement to get the scalar data.
	 * 
	 * @param inputData
	 * @return outputData
	 */
	public ScalarImdDataRetrieverOutputData searchPriorMeasurement(ScalarImdDataRetrieveInputData inputData);

	/*
	 * Factory to create instance of ScalarImdDataRetriever
	 */
	class Factory {

		/**
		 * The implementation keeps the input from its first call and ignores later inputs, so each
		 * distinct input needs its own instance.
		 */
		public static ScalarImdDataRetriever newInstance() {

			return (ScalarImdDataRetriever) SessionHolder.getSession()
					.getBusinessComponent(ScalarImdDataRetriever.class);
		}
	}
}
