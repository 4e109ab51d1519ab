/*
 * Stores an initial measurement record and its from and to date-times, and orders entries by their
 * from date-time alone. Sorting a list of these therefore arranges the entries by when they start;
 * the to date-time and the record itself play no part in the ordering.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

/**
 * Repeats Comparable even though EstimationIMDData already extends it; implementing it twice
 * changes nothing.
 */
public class EstimationIMDData_Impl extends GenericBusinessComponent implements EstimationIMDData, Comparable {

	private InitialMeasurementData initialMeasurementData;

	private DateTime fromDateTime;

	private DateTime toDateTime;

	public DateTime getFromDateTime() {
		return fromDateTime;
	}

	public void setFromDateTime(DateTime fromDateTime) {
		this.fromDateTime = fromDateTime;
	}

	public InitialMeasurementData getInitialMeasurementData() {
		return initialMeasurementData;
	}

	public void setInitialMeasurementData(InitialMeasurementData initialMeasurementData) {
		this.initialMeasurementData = initialMeasurementData;
	}

	public DateTime getToDateTime() {
		return toDateTime;
	}

	public void setToDateTime(DateTime toDateTime) {
		this.toDateTime = toDateTime;
	}

	/**
	 * Casts the argument to EstimationIMDData, so passing anything else throws ClassCastException,
	 * and this entry's fromDateTime must be set or a NullPointerException is thrown. For example,
	 * an entry starting an hour before another compares as negative and sorts first, while two
	 * entries with the same from date-time compare as 0 even if their to date-times differ.
	 */
	public int compareTo(Object compareEstimationIMDData) {
		final DateTime fromDateTimeOfcompareEstimationIMDData = ((EstimationIMDData) compareEstimationIMDData).getFromDateTime();
		// ascending order
		return this.fromDateTime.compareTo(fromDateTimeOfcompareEstimationIMDData);
	}

}
