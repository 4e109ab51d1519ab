/*
 * Holds the result of converting scalar consumption to interval consumption: a list of interval
 * amounts with their conditions, and a start date/time. The setters store the given references and
 * the getters return them as stored, so callers share the same list object.
 */
package com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class ConvertScalarConsumptionOutputData_Impl extends GenericBusinessComponent implements ConvertScalarConsumptionOutputData {

	private List<ConsumptionAmountAndConditionData> intervalConsumptionList;

	private DateTime startDateTime;

	@Override
	public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList() {

		return intervalConsumptionList;
	}

	@Override
	public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> value) {
		intervalConsumptionList = value;
	}

	@Override
	public DateTime getStartDateTime() {

		return startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime value) {
		startDateTime = value;
	}

}
