/*
 * Stores the interval consumption list by reference: the getter returns the same list object the
 * setter received, so changes made through either are shared, and it returns null until set.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;

import java.util.List;

public class RetrieveMeasurementsOutputData_Impl extends GenericBusinessComponent implements RetrieveMeasurementsOutputData {
	
	private java.util.List<com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData> intervalsList;

	@Override
	public List<IntervalConsumptionData> getIntervalsList() {
		
		return intervalsList;
	}

	@Override
	public void setIntervalsList(
			List<IntervalConsumptionData> intervalsList) {
		this.intervalsList = intervalsList;
	}

}
