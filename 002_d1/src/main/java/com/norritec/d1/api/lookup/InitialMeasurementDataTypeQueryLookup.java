/*
 * Lookup type with two values, fetched from codes D1IE and D1SE. Both live in one Constants object
 * that every user shares through the interface field constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface InitialMeasurementDataTypeQueryLookup extends Lookup {
	public Constants constants = new Constants();

	public boolean isInitialMeasurementData();

	public boolean isInitialMeasurementDataSeeder();

	static class Constants {
		public InitialMeasurementDataTypeQueryLookup INITIAL_MEASUREMENT_DATA;

		public InitialMeasurementDataTypeQueryLookup INITIAL_MEASUREMENT_DATA_SEEDER;

		/**
		 * Both fields stay null until this runs; each call asks LookupHelper again and overwrites
		 * them.
		 */
		public void initialize() {
			INITIAL_MEASUREMENT_DATA = (InitialMeasurementDataTypeQueryLookup) LookupHelper
					.getLookupInstance(InitialMeasurementDataTypeQueryLookup.class, "D1IE");
			INITIAL_MEASUREMENT_DATA_SEEDER = (InitialMeasurementDataTypeQueryLookup) LookupHelper
					.getLookupInstance(InitialMeasurementDataTypeQueryLookup.class, "D1SE");
		}
	}
}
