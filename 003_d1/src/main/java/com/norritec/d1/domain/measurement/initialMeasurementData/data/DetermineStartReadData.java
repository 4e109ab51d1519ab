/*
 * Declares getters and setters for four start-reading values (a first-read lookup, a date-time, an
 * ICU decimal reading and a condition string), plus a factory that obtains the implementation from
 * the current session.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;

public interface DetermineStartReadData extends BusinessComponent {
	
	public ScalarFirstReadLookup isScalarFirstRead();
	public void setScalarFirstRead(ScalarFirstReadLookup isScalarFirstRead);
	
	public DateTime getStartReadingDateTime();
	public void setStartReadingDateTime(DateTime startReadingDateTime);
	
	public BigDecimal getStartReading();
	public void setStartReading(BigDecimal startReading);
	
	public String getStartReadingCondition();
	public void setStartReadingCondition(String startReadingCondition);
	
	public String toString();

	public static class Factory {
		public static DetermineStartReadData newInstance() {
			// Casts whatever component the session returns for this interface, so a registration
			// of a different type fails here with a ClassCastException.
			return (DetermineStartReadData) SessionHolder.getSession().getBusinessComponent(DetermineStartReadData.class);
		}
	}
}
