/*
 * Declares the result bundle of a shift-intervals call: the shifted interval consumptions, a
 * seconds-per-interval value, a start date-time and a unit of measure. Factory asks the current
 * session for an instance by interface class. ShiftIntervalsService copies each non-null property
 * back into its data element.
 */
package com.norritec.d1.domain.measurement.measurementServices.shiftIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface ShiftIntervalsOutputData extends BusinessComponent {

	public List<ConsumptionAmountAndConditionData> getIntervalConsumptions();
	public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> intervalConsumptions);

	/**
	 * The service writes this value to CMSO_SPI only when it is non-null.
	 */
	public TimeInterval getSecondsPerInterval();
	public void setSecondsPerInterval(TimeInterval secondsPerInterval);

	public DateTime getStartDateTime();
	/**
	 * Although the parameter is named newStartDateTime, this sets the result's start date-time,
	 * which the service writes to CMSO_START_DTTM.
	 */
	public void setStartDateTime(DateTime newStartDateTime);

	public UnitOfMeasureD1 getUnitOfMeasure();
	public void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure);

	static public class Factory {
		public static ShiftIntervalsOutputData newInstance() {
			return (ShiftIntervalsOutputData) SessionHolder.getSession().getBusinessComponent(ShiftIntervalsOutputData.class);
		}
	}
}
