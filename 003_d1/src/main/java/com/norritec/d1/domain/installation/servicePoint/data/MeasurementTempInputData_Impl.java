/*
 * Holds the measurement batch as three private fields; the getters return the stored values and
 * the setters replace them.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;

import java.util.List;

public class MeasurementTempInputData_Impl extends GenericBusinessComponent
		implements MeasurementTempInputData {

	private DateTime startDateTime;
	private TimeInterval spi;
	/**
	 * The list given to setMeasurementDataTempInputDataList is stored without copying, so the
	 * getter returns that same list and later edits by the caller show through; it is null until
	 * set.
	 */
	private List<MeasurementDataTempInputData> measurementDataTempInputData;

	public List<MeasurementDataTempInputData> getMeasurementDataTempInputDataList() {
		return measurementDataTempInputData;
	}

	public void setMeasurementDataTempInputDataList(
			List<MeasurementDataTempInputData> readingsList) {
		this.measurementDataTempInputData = readingsList;
	}

	public TimeInterval getSpi() {
		return spi;
	}

	public void setSpi(TimeInterval spi) {
		this.spi = spi;
	}

	public DateTime getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(DateTime startDate) {
		this.startDateTime = startDate;
	}

}
