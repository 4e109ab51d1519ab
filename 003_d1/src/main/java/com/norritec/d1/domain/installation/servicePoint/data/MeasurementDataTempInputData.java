/*
 * Describes one measurement: its date-time, its value and a condition string, with a factory that
 * obtains an instance from the current session. The value is com.ibm.icu.math.BigDecimal, not
 * java.math.BigDecimal, so callers must convert between the two.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface MeasurementDataTempInputData extends BusinessComponent {
	DateTime getMeasurementDateTime();

	void setMeasurementDateTime(DateTime measurementDateTime);

	BigDecimal getMeasurementValue();

	void setMeasurementValue(BigDecimal measurementValue);

	String getMeasurementCondition();

	void setMeasurementCondition(String measurementCondition);

	public static class Factory {
		public static MeasurementDataTempInputData newInstance() {
			return (MeasurementDataTempInputData) SessionHolder.getSession()
					.getBusinessComponent(MeasurementDataTempInputData.class);
		}
	}
}
