package com.norritec.d1.domain.aggregation.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.util.List;

/**
*RetrieveScalarConsumptionForAggregation BCI defines the operations to get the sclar consumption details for aggregation
*/
public interface RetrieveScalarConsumptionForAggregation extends BusinessComponent {

/**
* getScalarConsumptionForAggregation() retrieves the scalar consumption details for aggregs
* @param MeasuringComponent : Measuring component Id
* @param ConsumptionRetrieverInputData : Scalar consumption details 
* @return List<ScalarConsumptionData> : Scalar consumption details for aggregation
*/

	public List<ScalarConsumptionData> getScalarConsumptionForAggregation(
			MeasuringComponent measuringComponentId, ConsumptionRetrieverInputData inputMeasuringComponentData);

	/**
	 * The Factory for {@linkplain RetrieveScalarConsumptionForAggregation}.
	 * Use this factory to obtain an instance of
	 * {@linkplain RetrieveScalarConsumptionForAggregation} through {@linkplain RetrieveScalarConsumptionForAggregation.Factory#newInstance()}.
	 * 
	 * @see RetrieveScalarConsumptionForAggregation
	 */
	public static class Factory {

		/**
		 * Returns the implementation registered for this interface in the current session, cast to
		 * this interface. Callers should obtain the scalar consumption retriever here rather than
		 * constructing an implementation class directly, so that the session decides which
		 * implementation serves the request.
		 */
		public static RetrieveScalarConsumptionForAggregation newInstance() {
			return (RetrieveScalarConsumptionForAggregation) SessionHolder.getSession().getBusinessComponent(RetrieveScalarConsumptionForAggregation.class);
		}
	}

}
