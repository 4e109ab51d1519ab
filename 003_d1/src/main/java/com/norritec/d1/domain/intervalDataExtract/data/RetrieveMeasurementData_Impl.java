/*
 * Carries one measurement reading made of a condition string, a consumption amount and a
 * date-time. Each value is returned exactly as it was set, without checks or copying.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;

/**
 * Plain holder behind RetrieveMeasurementData: each setter stores its argument and each getter returns it.
 */
public class RetrieveMeasurementData_Impl extends GenericBusinessComponent implements RetrieveMeasurementData {

	private String condition;
	/**
	 * The amount uses ICU4J's com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so callers
	 * must supply and expect the ICU type.
	 */
	private BigDecimal consumptionAmount;
	private DateTime dateTime;

	@Override
	public String getCondition() {
		return condition;
	}

	@Override
	public void setCondition(String condition) {
		this.condition = condition;
	}

	@Override
	public BigDecimal getConsumptionAmount() {
		return consumptionAmount;
	}

	@Override
	public void setConsumptionAmount(BigDecimal consumptionAmount) {
		this.consumptionAmount = consumptionAmount;
	}

	@Override
	public DateTime getDateTime() {
		return dateTime;
	}

	@Override
	public void setDateTime(DateTime dateTime) {
		this.dateTime = dateTime;
	}
}
