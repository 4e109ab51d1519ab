package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * A field you use to indicate how the Initial Measurement Data (IMD) is produced.
 *
 * @see InitialMeasurementDataTypeLookup
 */
abstract public class InitialMeasurementDataTypeLookup_Gen
	extends AbstractComponentLookup<InitialMeasurementDataTypeLookup> {

	/**
	* Name of the underlying database field associated with this lookup.
	*/
	@Override
	public String fieldName() {
		// Seven trailing blanks pad this name to 30 characters.
		return "INT_MSRMT_DATA_TYPE_FLG       ";
	}

	/**
	 * At most one of the six checks is true for a value; an unlisted code makes all of them false.
	 */
	public boolean isManual() {
		return getLookup().equals(InitialMeasurementDataTypeLookup.constants.MANUAL);
	}

	public boolean isInitialLoad() {
		return getLookup().equals(InitialMeasurementDataTypeLookup.constants.INITIAL_LOAD);
	}

	public boolean isSystem() {
		return getLookup().equals(InitialMeasurementDataTypeLookup.constants.SYSTEM);
	}

	public boolean isDataConversion() {
		return getLookup().equals(InitialMeasurementDataTypeLookup.constants.DATA_CONVERSION);
	}

	/**
	 * Tests the IMD_SEEDER constant, resolved from code "D1GA".
	 */
	public boolean isImdSeeder() {
		return getLookup().equals(InitialMeasurementDataTypeLookup.constants.IMD_SEEDER);
	}

	public boolean isEstimation() {
		return getLookup().equals(InitialMeasurementDataTypeLookup.constants.ESTIMATION);
	}

}
