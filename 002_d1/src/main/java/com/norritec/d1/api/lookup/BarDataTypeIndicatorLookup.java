package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup to indicate the type dataset in the Bar Data item of a Device Configuration
 *
 */
public interface BarDataTypeIndicatorLookup
	extends Lookup {

	/**
	 * Interface fields are implicitly static, so this instance is shared. All six constants stay
	 * null until initialize() runs, so is-methods called earlier compare against null.
	 */
	final public  Constants constants = new Constants();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isBusinessFlags();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isOffRemovalEvents();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isActivityEvents();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isEstimatedMeasurements();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isDeviceEvents();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isVeeExceptions();

	/**
	 * The constant values of the lookup used to do comparisons.
	 */
	public static class Constants {
		/**
		 * Each field name is the upper-case, underscore-separated form of its is-method name; for
		 * example, isOffRemovalEvents pairs with OFF_REMOVAL_EVENTS. A new value needs the field,
		 * its assignment in initialize(), and the interface method.
		 */
		public BarDataTypeIndicatorLookup BUSINESS_FLAGS;
		public BarDataTypeIndicatorLookup OFF_REMOVAL_EVENTS;
		public BarDataTypeIndicatorLookup ACTIVITY_EVENTS;
		public BarDataTypeIndicatorLookup ESTIMATED_MEASUREMENTS;
		public BarDataTypeIndicatorLookup DEVICE_EVENTS;
		public BarDataTypeIndicatorLookup VEE_EXCEPTIONS;
		/**
		 * The six codes are distinct four-character strings. Each field is set from its own code
		 * alone, so no assignment reads another field.
		 */
		public void initialize() {
					this.BUSINESS_FLAGS = LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1BF");
					this.OFF_REMOVAL_EVENTS = LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1OR");
					this.ACTIVITY_EVENTS = LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1AC");
					this.ESTIMATED_MEASUREMENTS = LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1EM");
					this.DEVICE_EVENTS = LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1DE");
					this.VEE_EXCEPTIONS = LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,"D1VE");
		}
	}
}
