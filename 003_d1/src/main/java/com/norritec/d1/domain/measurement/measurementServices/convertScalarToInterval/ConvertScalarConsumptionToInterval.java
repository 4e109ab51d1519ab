package com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * Converts SCALAR CONSUMPTION to INTERVAL CONSUMPTION.
 * 
 */
public interface ConvertScalarConsumptionToInterval extends BusinessComponent {

	/**
	 * Converts SCALAR CONSUMPTION to INTERVAL CONSUMPTION.
	 * 
	 * @param scalarConsumptionInput
	 *            Input to the service to get scalar consumption values to
	 *            convert into Interval consumption.
	 * @return Interval consumption list.
	 */
	public ConvertScalarConsumptionOutputData convertScalarToInterval(ConvertScalarConsumptionInputData scalarConsumptionInput);

	public static class Factory {

		/**
		 * Returns the implementation that the current session provides for this interface, so
		 * callers never construct one directly.
		 */
		public static ConvertScalarConsumptionToInterval newInstance() {

			return SessionHolder.getSession().getBusinessComponent(ConvertScalarConsumptionToInterval.class);
		}
	}

}
