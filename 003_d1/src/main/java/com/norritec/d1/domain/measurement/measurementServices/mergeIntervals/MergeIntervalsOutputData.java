/*
 * Contract for the merge result: the merged consumption list plus the start time, seconds per
 * interval and unit of measure that describe it. The service copies each of these into its
 * response only when the value is not null.
 */
package com.norritec.d1.domain.measurement.measurementServices.mergeIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface MergeIntervalsOutputData extends BusinessComponent {

	public List<ConsumptionAmountAndConditionData> getConsumptionList();

	public void setConsumptionList(List<ConsumptionAmountAndConditionData> consumptionList);

	public TimeInterval getSecondsPerInterval();

	public void setSecondsPerInterval(TimeInterval SecondsPerIntervalval);

	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	public UnitOfMeasureD1 getUnitOfMeasure();

	public void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure);

	public static class Factory {

		public static MergeIntervalsOutputData newInstance() {
			// Looks up the implementation registered in the session and casts it to this
			// interface.
			return (MergeIntervalsOutputData) SessionHolder.getSession().getBusinessComponent(
				MergeIntervalsOutputData.class);
		}
	}

}
