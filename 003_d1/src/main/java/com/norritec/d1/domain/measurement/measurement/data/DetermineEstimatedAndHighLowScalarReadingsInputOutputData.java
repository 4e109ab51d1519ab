package com.norritec.d1.domain.measurement.measurement.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/**
 * Input/output data for determining the estimated and high/low boundary scalar readings of a measuring component.
 * Output data to be populated by components invoked from the service.
 */
public interface  DetermineEstimatedAndHighLowScalarReadingsInputOutputData extends BusinessComponent {

	/**
	 * The External ID of the Measuring Component.
	 */
	public String getExternalMeasuringComponentId();

	/**
	 * External ID of the Measuring Component.
	 */
	public void setExternalMeasuringComponentId(String externalMeasuringComponentId);

	/**
	 * Date Time when the measurement was taken
	 */
	public DateTime getMeasurementDateTime();

	/**
	 * Date Time when the measurement was taken used to identify the measurement data.
	 */
	public void setMeasurementDateTime(DateTime measurementDateTime);
	/**
	 * Holds the id value for the Measuring Component.
	 */

	public String getMeasuringComponent();

	/**
	 * Setter for the Measuring Component id.
	 */

	public void setMeasuringComponent(String value);
	/**
	 * The Estimated Consumption for the requested measuring component as of the measurement date time.
	 */
	public BigDecimal getEstimatedConsumption();

	/**
	 * Estimated Consumption.
	 */
	public void setEstimatedConsumption(BigDecimal value);
	/**
	 * The Estimated Reading for the requested measuring component as of the measurement date time.
	 */
	public BigDecimal getEstimatedReading();

	/**
	 * Estimated reading.
	 */
	public void setEstimatedReading(BigDecimal value);
	/**
	 * The High Boundary Maximum Consumption for the requested measuring component as of the measurement date time.
	 */
	public BigDecimal getHighBoundaryConsumption();

	/**
	 * High Boundary Maximum Consumption.
	 */
	public void setHighBoundaryConsumption(BigDecimal value);
	/**
	 * The High Boundary Maximum Reading for the requested measuring component as of the measurement date time.
	 */
	public BigDecimal getHighBoundaryReading();

	/**
	 * High Boundary Maximum Reading.
	 */
	public void setHighBoundaryReading(BigDecimal value);
	/**
	 * The Low Boundary Minimum Consumption for the requested measuring component as of the measurement date time.
	 */
	public BigDecimal getLowBoundaryConsumption();

	/**
	 * Low Boundary Minimum Consumption.
	 */
	public void setLowBoundaryConsumption(BigDecimal value);
	/**
	 * The Low Boundary Minimum Reading for the requested measuring component as of the measurement date time.
	 */
	public BigDecimal getLowBoundaryReading();

	/**
	 * Low Boundary Minimum Reading.
	 */
	public void setLowBoundaryReading(BigDecimal value);
	/**
	 * The Previous, Last Measurement Value for the requested measuring component looking back from the measurement date time.
	 */
	public BigDecimal getPreviousReading();

	/**
	 * Previous, last measurement value looking back from the measurement date time. It pairs with
	 * setPreviousReadingDateTime, and the two should describe the same measurement.
	 */
	public void setPreviousReading(BigDecimal previousReading);
	/**
	 * The Date Time stamp associated with the previous reading as of the requested measurement date time.
	 */
	public DateTime getPreviousReadingDateTime();

	public void setPreviousReadingDateTime(DateTime previousReadingDateTime);
	/**
	 * The list of Exceptions/Messages logged during processing.
	 */
	public List<ExceptionData> getExceptionList();

	/**
	 * Stores the caller's list itself, not a copy, so entries the caller adds later show up
	 * through getExceptionList.
	 */
	public void setExceptionList(List<ExceptionData> exceptionList);
	/**
	 * Callers get instances from the session rather than by constructing the _Impl class, so the
	 * framework decides which implementation is returned.
	 */
	static class Factory{
		/**
		 * Get an implementation of this business component by calling SessionHolder.getSession().getBusinessComponent().
		 */
		public static DetermineEstimatedAndHighLowScalarReadingsInputOutputData newInstance() {
			// Needs a current session from SessionHolder. The cast relies on the session returning
			// an implementation of the requested interface.
			return (DetermineEstimatedAndHighLowScalarReadingsInputOutputData) SessionHolder.getSession().getBusinessComponent(DetermineEstimatedAndHighLowScalarReadingsInputOutputData.class);
		}
	}
}
