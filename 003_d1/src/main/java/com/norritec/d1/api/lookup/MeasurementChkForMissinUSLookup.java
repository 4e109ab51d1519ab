/*
 * Declares a yes/no lookup whose two values initialize() fetches into the shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementChkForMissinUSLookup extends Lookup {
	Constants constants = new Constants();

	boolean isNo();

	boolean isYes();

	public static class Constants {
		public MeasurementChkForMissinUSLookup NO;
		public MeasurementChkForMissinUSLookup YES;

		/**
		 * The same two codes serve MeasurementChkForUninstallDvcLookup, so only the class passed
		 * with each code tells the two requests apart.
		 */
		public void initialize() {
			NO = (MeasurementChkForMissinUSLookup) LookupHelper.getLookupInstance(MeasurementChkForMissinUSLookup.class,
					"D2NO");
			YES = (MeasurementChkForMissinUSLookup) LookupHelper.getLookupInstance(MeasurementChkForMissinUSLookup.class,
					"D2YS");
		}
	}
}
