/*
 * Declares a yes/no lookup for the uninstalled-device check, whose two values initialize() fills
 * into the shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementChkForUninstallDvcLookup extends Lookup {
	Constants constants = new Constants();

	boolean isNo();

	boolean isYes();

	public static class Constants {
		public MeasurementChkForUninstallDvcLookup NO;
		public MeasurementChkForUninstallDvcLookup YES;

		/**
		 * Uses the same D2NO and D2YS codes as MeasurementChkForMissinUSLookup; the requests
		 * differ only in the class argument.
		 */
		public void initialize() {
			NO = (MeasurementChkForUninstallDvcLookup) LookupHelper
					.getLookupInstance(MeasurementChkForUninstallDvcLookup.class, "D2NO");
			YES = (MeasurementChkForUninstallDvcLookup) LookupHelper
					.getLookupInstance(MeasurementChkForUninstallDvcLookup.class, "D2YS");
		}
	}
}
