/*
 * Stores the four start-reading values in private fields with direct getters and setters, and
 * joins all four into one string in toString.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;

public class DetermineStartReadData_Impl extends GenericBusinessComponent implements DetermineStartReadData{

	/**
	 * Holds a lookup value, not a boolean, despite the "is" prefix on its accessor. It stays null
	 * until set, so a caller that tests it has to allow for null.
	 */
	private ScalarFirstReadLookup isScalarFirstRead;
	private DateTime startReadingDateTime;
	private BigDecimal startReading;
	private String startReadingCondition;

	@Override
	public ScalarFirstReadLookup isScalarFirstRead() {
		return isScalarFirstRead;
	}

	@Override
	public void setScalarFirstRead(ScalarFirstReadLookup isScalarFirstRead) {
		this.isScalarFirstRead = isScalarFirstRead;
	}

	@Override
	public DateTime getStartReadingDateTime() {
		return startReadingDateTime;
	}

	@Override
	public void setStartReadingDateTime(DateTime startReadingDateTime) {
		this.startReadingDateTime = startReadingDateTime;
	}

	@Override
	public BigDecimal getStartReading() {
		return startReading;
	}

	@Override
	public void setStartReading(BigDecimal startReading) {
		this.startReading = startReading;
	}

	@Override
	public String getStartReadingCondition() {
		return startReadingCondition;
	}

	@Override
	public void setStartReadingCondition(String startReadingCondition) {
		this.startReadingCondition = startReadingCondition;
	}

	@Override
	public String toString() {
		// String concatenation prints "null" for any field not yet set instead of throwing, so
		// this can be called at any point. For example, an object with only startReading set shows
		// isScalarFirstRead=null, startReadingDateTime=null and startReadingCondition=null around
		// that reading.
		return "DetermineStartReadData_Impl [isScalarFirstRead=" + isScalarFirstRead + ", startReadingDateTime="
				+ startReadingDateTime + ", startReading=" + startReading + ", startReadingCondition="
				+ startReadingCondition + "]";
	}
	
	
}
