/*
 * Describes one measurement entry, made of a date-time, a numeric value and a condition string,
 * with a session-backed factory for new instances.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface PopulateMsrmtTempInputMsrmtData extends BusinessComponent {


	DateTime getMeasurementDateTime();

	void setMeasurementDateTime(DateTime measurementDateTime);

	/**
	 * The value uses com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so a caller holding a
	 * java.math value must convert it first.
	 */
	BigDecimal getMeasurementValue();

	void setMeasurementValue(BigDecimal measurementValue);

	String getMeasurementCondition();

	void setMeasurementCondition(String measurementCondition);



	/**
	 * This is a Canned Class implement as a Factory Pattern
	 */
	static class Factory {
		public static PopulateMsrmtTempInputMsrmtData newInstance() {

			return (PopulateMsrmtTempInputMsrmtData) SessionHolder.getSession().getBusinessComponent(PopulateMsrmtTempInputMsrmtData.class);
		}
	}

}
