/*
 * Contract for the merge input: a main interval consumption list with its start time, a subset
 * list with its own start time, and identification data for unit of measure and seconds per
 * interval. The service fills every one of these fields through the setters before it calls the
 * merge component.
 */
package com.norritec.d1.domain.measurement.measurementServices.mergeIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.util.List;

public interface MergeIntervalsInputData extends BusinessComponent {

	public List<ConsumptionAmountAndConditionData> getIntervalConsumptions();

	public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> consumptionList);

	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	public List<ConsumptionAmountAndConditionData> getSubSetIntervalConsumptions();

	public void setSubSetIntervalConsumptions(List<ConsumptionAmountAndConditionData> consumptionList);

	public DateTime getSubSetStartDateTime();

	public void setSubSetStartDateTime(DateTime startDateTime);

	public UomSpiIdentificationData getUomSpiIdentificationData();

	public void setUomSpiIdentificationData(UomSpiIdentificationData uomSpiIdentificationData);

	public static class Factory {

		public static MergeIntervalsInputData newInstance() {
			// Resolves the registered implementation from the session; the cast expects that
			// component to implement this interface.
			return (MergeIntervalsInputData) SessionHolder.getSession().getBusinessComponent(MergeIntervalsInputData.class);
		}
	}

}
