/*
 * Implements the five BarDataTypeIndicatorLookup checks on top of AbstractComponentLookup. Each
 * check takes the inherited getLookup() value and tests it with equals against the matching shared
 * constant. The class is abstract, and BarDataTypeIndicatorLookup_Impl is its concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class BarDataTypeIndicatorLookup_Gen
		extends
			AbstractComponentLookup<BarDataTypeIndicatorLookup> {
	/**
	 * The name of the field storing the lookup value.
	 * 
	 * @return the field name
	 */
	public String fieldName() {
		// The trailing spaces are part of the returned name, padding it to 30 characters.
		return "BAR_DATA_TYPE_FLG             ";
	}

	public boolean isOffRemovalEvents() {
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.OFF_REMOVAL_EVENTS);
	}

	public boolean isActivityEvents() {
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.ACTIVITY_EVENTS);
	}

	public boolean isEstimatedMeasurements() {
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.ESTIMATED_MEASUREMENTS);
	}

	public boolean isDeviceEvents() {
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.DEVICE_EVENTS);
	}

	public boolean isVeeExceptions() {
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.VEE_EXCEPTIONS);
	}
}
