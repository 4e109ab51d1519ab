/*
 * Defines an input bundle holding a list of per-measurement entries, a TimeInterval named spi and
 * a start date-time, each behind a getter/setter pair. The nested factory obtains the session's
 * implementation.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface PopulateMeasurementTempInputData extends BusinessComponent {


	/**
	 * Each entry is a PopulateMsrmtTempInputMsrmtData carrying a date-time, a value and a
	 * condition string.
	 */
	List<PopulateMsrmtTempInputMsrmtData> getPopulateMsrmtTempInputMsrmtDataList();

	void setPopulateMsrmtTempInputMsrmtDataList(List<PopulateMsrmtTempInputMsrmtData> populateMsrmtTempInputMsrmtDataList);

	TimeInterval getSpi();

	void setSpi(TimeInterval spi);

	DateTime getStartDateTime();

	void setStartDateTime(DateTime startDateTime);



	/**
	 * This is a Canned Class implement as a Factory Pattern
	 */
	static class Factory {
		public static PopulateMeasurementTempInputData newInstance() {

			return (PopulateMeasurementTempInputData) SessionHolder.getSession().getBusinessComponent(PopulateMeasurementTempInputData.class);
		}
	}

}
