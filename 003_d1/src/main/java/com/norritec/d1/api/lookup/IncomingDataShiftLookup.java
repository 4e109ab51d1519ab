package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * The shift that usage data falls on.  An incoming date data may be shifted or not shifted.
 *
 */
public interface IncomingDataShiftLookup extends Lookup {

	/**
	 * One instance shared by all callers; NOT_SHIFTED and SHIFTED are null until initialize() is
	 * called.
	 */
	public final static Constants constants = new Constants();

	boolean isNotShifted();

	boolean isShifted();

	static class Constants  {

		public IncomingDataShiftLookup NOT_SHIFTED;
		public IncomingDataShiftLookup SHIFTED;

		/**
		 * Calling this again reassigns both fields on the shared instance.
		 */
		public void initialize() {
			NOT_SHIFTED = LookupHelper.getLookupInstance(IncomingDataShiftLookup.class, "D1NS");
			SHIFTED = LookupHelper.getLookupInstance(IncomingDataShiftLookup.class, "D1SH");
		}

	}
}
