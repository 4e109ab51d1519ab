/*
 * Declares a yes/no lookup for the disconnected-device check; initialize() fills YES and NO in the
 * shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementChkOnDisConnDvcLookup extends Lookup {
	Constants constants = new Constants();

	boolean isYes();

	boolean isNo();

	public static class Constants {
		public MeasurementChkOnDisConnDvcLookup YES;
		public MeasurementChkOnDisConnDvcLookup NO;

		/**
		 * Both reuse the D2YS and D2NO codes of the other yes/no lookups and are distinguished
		 * from them only by the class argument.
		 */
		public void initialize() {
			YES = (MeasurementChkOnDisConnDvcLookup) LookupHelper
					.getLookupInstance(MeasurementChkOnDisConnDvcLookup.class, "D2YS");
			NO = (MeasurementChkOnDisConnDvcLookup) LookupHelper
					.getLookupInstance(MeasurementChkOnDisConnDvcLookup.class, "D2NO");
		}
	}
}
