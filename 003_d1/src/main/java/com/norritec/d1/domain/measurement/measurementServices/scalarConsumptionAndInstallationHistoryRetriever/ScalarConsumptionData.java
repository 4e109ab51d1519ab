/*
 * Declares a per-interval scalar consumption record: an amount, start and end date/times, a local
 * end date/time, a condition string, the measuring component, and user-edited and measurement-use
 * lookups. Instances come from Factory through the current session, not from a constructor, and
 * the retriever fills them either from a component's own consumption or from a single measurement.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface ScalarConsumptionData extends BusinessComponent {
	/**
	 * The amount uses ICU's BigDecimal from com.ibm.icu.math, not java.math.
	 */
	public BigDecimal getConsumptionAmount();

	public void setConsumptionAmount(BigDecimal consumptionAmount);

	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	public DateTime getEndDateTime();

	public void setEndDateTime(DateTime endDateTime);

	public DateTime getLocalEndDateTime();

	public void setLocalEndDateTime(DateTime localEndDateTime);

	public String getCondition();

	public void setCondition(String condition);

	public MeasuringComponent getMeasuringComponent();

	public void setMeasuringComponent(MeasuringComponent measuringComponent);

	public UserEditedLookup getUserEditedIndicator();

	public void setUserEditedIndicator(UserEditedLookup userEditedIndicator);
	
	public UseMeasurementLookup getMeasurementUseIndicator();
	
	public void setMeasurementUseIndicator(
			UseMeasurementLookup measurementUseIndicator);

	/**
	 * Creates instances of ScalarConsumptionData
	 */
	static class Factory {
		/**
		 * The implementation is resolved through the business component lookup of the session that
		 * SessionHolder returns.
		 */
		public static ScalarConsumptionData newInstance() {
			return ((ScalarConsumptionData) (SessionHolder.getSession()
					.getBusinessComponent(ScalarConsumptionData.class)));
		}
	}

}
