package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates the control state of the device, whether it is armed or not armed.
 */
public interface ArmingStatusLookup extends Lookup{

	/**
	 * Fields stay null until initialize() runs.
	 */
	final public static Constants constants = new Constants();

	public boolean isArmed();

	public boolean isNotArmed();

	public static class Constants {
		public ArmingStatusLookup ARMED;
		public ArmingStatusLookup NOT_ARMED;

		public void initialize() {
			ARMED = LookupHelper.getLookupInstance(ArmingStatusLookup.class, "D1AM");
			// "D1NA" is also used by AppointmentOptionLookup and AutoRetryLookup, under their own
			// classes.
			NOT_ARMED = LookupHelper.getLookupInstance(ArmingStatusLookup.class, "D1NA");
		}
	}

}
