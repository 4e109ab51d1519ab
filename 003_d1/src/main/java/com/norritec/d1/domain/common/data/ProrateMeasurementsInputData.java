/*
 * Declares the inputs for prorating a measurement: previous, current and prorate date-times, the
 * current measurement value and a number of digits right. Instances come from the nested Factory,
 * which asks the current session for them.
 */
package com.norritec.d1.domain.common.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public interface ProrateMeasurementsInputData extends BusinessComponent {

	DateTime getCurrentMeasurementDateTime();	

	void setCurrentMeasurementDateTime(DateTime currentMeasurementDateTime);

	/**
	 * The value type is the ICU BigDecimal from com.ibm.icu.math, not java.math.BigDecimal, so
	 * callers must convert before setting it.
	 */
	BigDecimal getCurrentMeasurementValue();
	
	void setCurrentMeasurementValue(BigDecimal currentMeasurementValue);

	DateTime getPreviousMeasurementDateTime();

	void setPreviousMeasurementDateTime(DateTime previousMeasurementDateTime);
	
	DateTime getProrateMeasurementDateTime();
	
	void setProrateMeasurementDateTime(DateTime prorateMeasurementDateTime);

	BigInteger getNumberOfDigitsRight();

	void setNumberOfDigitsRight(BigInteger numberOfDigitsRight);

	public static class Factory {

		public static ProrateMeasurementsInputData newInstance() {
			return (ProrateMeasurementsInputData) SessionHolder.getSession().getBusinessComponent(
					ProrateMeasurementsInputData.class);
		}
	}
}
