/*
 * Declares the five bar data type values and a yes/no check for each. Callers read them through
 * the single shared constants object, whose fields are filled by one initialize() call.
 * BarDataTypeIndicatorLookup_Gen answers each check by comparing its stored lookup with one of
 * these fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BarDataTypeIndicatorLookup extends Lookup {

	static class Constants {
		public BarDataTypeIndicatorLookup OFF_REMOVAL_EVENTS;
		public BarDataTypeIndicatorLookup ACTIVITY_EVENTS;
		public BarDataTypeIndicatorLookup ESTIMATED_MEASUREMENTS;
		public BarDataTypeIndicatorLookup DEVICE_EVENTS;
		public BarDataTypeIndicatorLookup VEE_EXCEPTIONS;

		/**
		 * Assigns all five fields in one pass; before this runs every field holds null. Calling it
		 * again replaces each field with whatever LookupHelper then returns for the same code.
		 */
		public void initialize() {
			this.OFF_REMOVAL_EVENTS = (BarDataTypeIndicatorLookup) LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1OR");
			this.ACTIVITY_EVENTS = (BarDataTypeIndicatorLookup) LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1AC");
			this.ESTIMATED_MEASUREMENTS = (BarDataTypeIndicatorLookup) LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1EM");
			this.DEVICE_EVENTS = (BarDataTypeIndicatorLookup) LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1DE");
			this.VEE_EXCEPTIONS = (BarDataTypeIndicatorLookup) LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1VE");
		}
	}

	public static final Constants constants = new Constants();

	public boolean isOffRemovalEvents();

	public boolean isActivityEvents();

	public boolean isEstimatedMeasurements();

	public boolean isDeviceEvents();

	public boolean isVeeExceptions();

}
