/*
 * Declares the result of the subset extraction: the selected consumption entries together with the
 * start date/time, seconds per interval and unit of measure that describe them. It also provides a
 * factory that gets the implementation from the session.
 */
package com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface ExtractSubsetOfIntervalsOutputData extends BusinessComponent {

	/**
	 * The service reads this list and numbers each entry from 1 when copying it into the response.
	 */
	List<ConsumptionAmountAndConditionData> getConsumptionList();

	void setConsumptionList(
			List<ConsumptionAmountAndConditionData> consumptionList);

	TimeInterval getSecondsPerInterval();

	void setSecondsPerInterval(TimeInterval secondsPerInterval);

	DateTime getStartDateTime();

	void setStartDateTime(DateTime startDateTime);

	UnitOfMeasureD1 getUnitOfMeasure();

	void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure);

	/**
	 * ComponentFactory
	 */
	static class Factory {
		public static ExtractSubsetOfIntervalsOutputData newInstance() {
			return (ExtractSubsetOfIntervalsOutputData) SessionHolder
					.getSession().getBusinessComponent(
							ExtractSubsetOfIntervalsOutputData.class);
		}
	}

}
