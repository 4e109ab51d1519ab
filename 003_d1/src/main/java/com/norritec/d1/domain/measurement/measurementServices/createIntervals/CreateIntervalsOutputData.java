/*
 * Declares the result bean of interval creation: a list of per-interval amount and condition
 * entries, plus the unit of measure, interval length and start time that apply to them.
 * CreateIntervalsService reads every getter when it copies the result into its response. It
 * expects the unit to be set, because it dereferences the unit without a check.
 */
package com.norritec.d1.domain.measurement.measurementServices.createIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface CreateIntervalsOutputData extends BusinessComponent {
	public static class Factory {
		public static CreateIntervalsOutputData newInstance() {
			return (CreateIntervalsOutputData) SessionHolder.getSession()
					.getBusinessComponent(CreateIntervalsOutputData.class);
		}
	}

	List<ConsumptionAmountAndConditionData> getConsumptionList();

	void setConsumptionList(List<ConsumptionAmountAndConditionData> consumptionList);

	DateTime getStartDateTime();

	void setStartDateTime(DateTime startDateTime);

	UnitOfMeasureD1 getUnitOfMeasure();

	void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure);

	TimeInterval getSecondsPerInterval();

	void setSecondsPerInterval(TimeInterval secondsPerInterval);
}
