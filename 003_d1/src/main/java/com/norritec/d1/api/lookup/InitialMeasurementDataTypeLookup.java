/*
 * Declares the six values of the initial measurement data type flag as a lookup, with one boolean
 * test per value. The shared Constants holder starts with every field null and fills them only
 * when initialize is called. Each field is fetched through LookupHelper using this interface's
 * class and a four-character code, so callers must run initialize before comparing against any
 * constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * A field you use to indicate how the Initial Measurement Data (IMD) is produced.
 *
 */
public interface InitialMeasurementDataTypeLookup extends Lookup {

	/**
	 * Created once for the whole interface and shared by every caller; its fields stay null until
	 * initialize runs.
	 */
	public final static Constants constants = new Constants();

	boolean isManual();

	boolean isInitialLoad();

	boolean isSystem();

	boolean isDataConversion();

	boolean isImdSeeder();

	boolean isEstimation();

	static class Constants  {

		public InitialMeasurementDataTypeLookup MANUAL;
		public InitialMeasurementDataTypeLookup INITIAL_LOAD;
		public InitialMeasurementDataTypeLookup SYSTEM;
		public InitialMeasurementDataTypeLookup DATA_CONVERSION;
		public InitialMeasurementDataTypeLookup IMD_SEEDER;
		public InitialMeasurementDataTypeLookup ESTIMATION;

		public void initialize() {
			MANUAL = LookupHelper.getLookupInstance(InitialMeasurementDataTypeLookup.class, "D1MO");
			INITIAL_LOAD = LookupHelper.getLookupInstance(InitialMeasurementDataTypeLookup.class, "D1IL");
			SYSTEM = LookupHelper.getLookupInstance(InitialMeasurementDataTypeLookup.class, "D1SY");
			DATA_CONVERSION = LookupHelper.getLookupInstance(InitialMeasurementDataTypeLookup.class, "D1CO");
			IMD_SEEDER = LookupHelper.getLookupInstance(InitialMeasurementDataTypeLookup.class, "D1GA");
			ESTIMATION = LookupHelper.getLookupInstance(InitialMeasurementDataTypeLookup.class, "D1ES");
		}

	}
}
