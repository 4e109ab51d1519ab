package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;

import java.util.List;

/**
 * Returns scalar consumption for one MC over the span and value selection in crInputData.
 */
public interface ScalarConsumptionRetriever extends BusinessComponent {
	/**
	 * retrieves scalar consumption for the measuring component with the given
	 * input data
	 * 
	 * @param mc
	 * @param crInputData
	 * @return a list of scalar consumption data
	 */
	public List<ScalarConsumptionData> retrieveScalarConsumption(
			MeasuringComponent mc, ConsumptionRetrieverInputData crInputData);

	/**
	 * Creates instances of ScalarConsumptionRetriever
	 */
	static class Factory {
		/**
		 * Resolved through the current session, so it needs an active session.
		 */
		public static ScalarConsumptionRetriever newInstance() {
			return ((ScalarConsumptionRetriever) (SessionHolder.getSession()
					.getBusinessComponent(ScalarConsumptionRetriever.class)));
		}
	}
}
