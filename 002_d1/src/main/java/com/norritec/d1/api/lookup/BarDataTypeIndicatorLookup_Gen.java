package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated base class for extendable lookup wrapper class {@link com.norritec.d1.api.lookup.BarDataTypeIndicatorLookup}.
 */
public abstract class BarDataTypeIndicatorLookup_Gen
	extends AbstractComponentLookup<BarDataTypeIndicatorLookup> {

	public BarDataTypeIndicatorLookup_Gen() {
		super();
	}

	/**
	 * The returned name is padded with trailing spaces to 30 characters (17 letters plus 13
	 * spaces). A plain equals against the unpadded name returns false, so keep the padding.
	 */
	public String fieldName() {
		return "BAR_DATA_TYPE_FLG             ";
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isBusinessFlags() {
		// Throws NullPointerException if getLookup() returns null. Returns false while the
		// constant is still null, by the equals contract.
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.BUSINESS_FLAGS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isOffRemovalEvents() {
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.OFF_REMOVAL_EVENTS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isActivityEvents() {
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.ACTIVITY_EVENTS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isEstimatedMeasurements() {
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.ESTIMATED_MEASUREMENTS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isDeviceEvents() {
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.DEVICE_EVENTS);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isVeeExceptions() {
		return getLookup().equals(BarDataTypeIndicatorLookup.constants.VEE_EXCEPTIONS);
	}
}
