/*
 * Describes a batch of measurements: a list of single measurement records, a time interval named
 * spi and a start date-time. A factory obtains an instance from the current session.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface MeasurementTempInputData extends BusinessComponent {
	List<MeasurementDataTempInputData> getMeasurementDataTempInputDataList();

	void setMeasurementDataTempInputDataList(
			List<MeasurementDataTempInputData> readingsList);

	TimeInterval getSpi();

	void setSpi(TimeInterval spi);

	DateTime getStartDateTime();

	void setStartDateTime(DateTime startDateTime);

	public static class Factory {
		public static MeasurementTempInputData newInstance() {
			return (MeasurementTempInputData) SessionHolder.getSession()
					.getBusinessComponent(MeasurementTempInputData.class);
		}
	}
}
