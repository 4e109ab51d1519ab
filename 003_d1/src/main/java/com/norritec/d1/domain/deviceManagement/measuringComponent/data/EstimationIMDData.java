/*
 * Holds one InitialMeasurementData together with the from and to date-times of its span. It
 * extends the raw Comparable so that a list of these entries can be sorted; instances come from
 * the session through the Factory.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

public interface EstimationIMDData extends BusinessComponent, Comparable {
	
	public DateTime getFromDateTime();

	public void setFromDateTime(DateTime fromDateTime);

	public InitialMeasurementData getInitialMeasurementData();

	public void setInitialMeasurementData(InitialMeasurementData initialMeasurementData);
	
	public DateTime getToDateTime();

	public void setToDateTime(DateTime toDateTime);
	
	/**
	 * Takes Object because the raw Comparable is used, so the type of the argument is checked only
	 * at runtime, by the implementation.
	 */
	public int compareTo(Object compareEstimationIMDData);
	
	public static class Factory {
		public static EstimationIMDData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(EstimationIMDData.class);
		}
	}
}
