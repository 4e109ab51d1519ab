package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CheckMeasurementDateLookup extends Lookup {

	/**
	 * Convenience constant to avoid calling {@link LookupHelper#getLookupInstance(Class, String)}
	 */
	Constants constants = new Constants();

	/**
	 * The fields stay null until initialize() runs; each later call reassigns all three.
	 */
	class Constants {

		public CheckMeasurementDateLookup DEFER;

		public CheckMeasurementDateLookup FAILURE;

		public CheckMeasurementDateLookup NO_ERROR;

		/**
		 * Sets the constants to their lookup value.
		 */
		public void initialize() {
			// Three outcomes. A lookup holding any other code matches none of isDefer, isFailure
			// or isNoError.
			DEFER = (CheckMeasurementDateLookup) LookupHelper.getLookupInstance(CheckMeasurementDateLookup.class, "D1DF");
			FAILURE = (CheckMeasurementDateLookup) LookupHelper.getLookupInstance(CheckMeasurementDateLookup.class,
					"D1FL");
			NO_ERROR = (CheckMeasurementDateLookup) LookupHelper.getLookupInstance(CheckMeasurementDateLookup.class,
					"D1NE");
		}
	}

	/**
	 * Determine if this key is Defer
	 */
	public boolean isDefer();

	/**
	 * Determine if this key is Failure
	 */
	public boolean isFailure();

	/**
	 * Determine if this key is NoError
	 */
	public boolean isNoError();

}
