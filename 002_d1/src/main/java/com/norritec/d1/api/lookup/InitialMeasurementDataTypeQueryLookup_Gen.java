/*
 * Returns the field name, padded with spaces to 30 characters, and answers each of the two checks
 * by comparing its lookup with the matching shared constant using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class InitialMeasurementDataTypeQueryLookup_Gen
		extends AbstractComponentLookup<InitialMeasurementDataTypeQueryLookup> {
	public String fieldName() {
		return "IMD_DATA_TYPE_FLG             ";
	}

	public boolean isInitialMeasurementData() {
		return this.getLookup().equals(InitialMeasurementDataTypeQueryLookup.constants.INITIAL_MEASUREMENT_DATA);
	}

	public boolean isInitialMeasurementDataSeeder() {
		return this.getLookup()
				.equals(InitialMeasurementDataTypeQueryLookup.constants.INITIAL_MEASUREMENT_DATA_SEEDER);
	}
}
