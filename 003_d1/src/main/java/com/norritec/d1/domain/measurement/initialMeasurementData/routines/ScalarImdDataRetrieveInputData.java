/*
 * Declares a session-provided holder for the measuring component id and the start and end date
 * times that serve as input to scalar IMD retrieval. Callers get an instance from
 * Factory.newInstance and fill it through the setters.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

/**
 * This interface defines the input data for ScalarImdDataRetriever.
 */
public interface ScalarImdDataRetrieveInputData extends BusinessComponent {

	public DateTime getEndDateTime();

	public void setEndDateTime(DateTime endDateTime);

	public String getMeasuringComponentId();

	public void setMeasuringComponentId(String measuringComponentId);

	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	/*
	 * Factory to create instance of ScalarImdDataRetrieveInputData
	 */
	class Factory {

		public static ScalarImdDataRetrieveInputData newInstance() {
			return (ScalarImdDataRetrieveInputData) SessionHolder.getSession()
					.getBusinessComponent(ScalarImdDataRetrieveInputData.class);
		}
	}
}
