/*
 * Holds one formula result row: an ICU BigDecimal value, its measurement condition, its sequence
 * number and its date time. These are set and read through the ResultsData accessors with no
 * checks or conversion.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.GenericBusinessComponent;
import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;

/**
 * Plain holder behind ResultsData: each setter stores its argument and each getter returns it.
 */
public class ResultsData_Impl extends GenericBusinessComponent implements ResultsData {

	private BigDecimal result;
	private String measurementCondition;
	/**
	 * seqNo is a primitive, so it reads 0 until set, while the other fields read null.
	 */
	private int seqNo;
	private DateTime dateTime;

	@Override
	public BigDecimal getResult() {
		return result;
	}

	@Override
	public void setResult(BigDecimal result) {
		this.result = result;
	}

	@Override
	public String getMeasurementCondition() {
		return measurementCondition;
	}

	@Override
	public void setMeasurementCondition(String measurementCondition) {
		this.measurementCondition = measurementCondition;
	}

	@Override
	public int getSeqNo() {
		return seqNo;
	}

	@Override
	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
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
