/*
 * Turns an expected-hours-between-measurements lookup value into a number of hours, which is 24
 * divided by the reads per day.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;

public class GetNumericExpectedHoursBetweenMeasurements_Impl extends
		GenericBusinessComponent implements
		GetNumericExpectedHoursBetweenMeasurements {

	@Override
	public BigDecimal getNumericExpectedHoursBetweenMeasurements(
			ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup) {
		// Each check tests one lookup value and returns at the first match; for example, three
		// reads per day gives 24 / 3 = 8 hours.
		if (expectedHoursBetweenMeasurementsLookup.isFourReadsPerDay()) {
			return new BigDecimal(6);
		}
		if (expectedHoursBetweenMeasurementsLookup.isThreeReadsPerDay()) {
			return new BigDecimal(8);
		}
		if (expectedHoursBetweenMeasurementsLookup.isTwoReadsPerDay()) {
			return new BigDecimal(12);
		}
		if (expectedHoursBetweenMeasurementsLookup.isOneReadsPerDay()) {
			return new BigDecimal(24);
		}
		if (expectedHoursBetweenMeasurementsLookup.isSixReadsPerDay()) {
			return new BigDecimal(4);
		}
		// Any other lookup value returns null, which callers must handle.
		return null;
	}

}
