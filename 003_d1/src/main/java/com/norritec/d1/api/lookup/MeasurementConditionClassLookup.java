/*
 * Declares a lookup with six condition classes whose codes are two digits padded to four
 * characters, unlike the letter codes of the neighbouring lookups; initialize() fills them into
 * the shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementConditionClassLookup extends Lookup {
	Constants constants = new Constants();

	boolean isSuper();

	boolean isOtherEstimate();

	boolean isNoReadNotEstimated();

	boolean isNoReadEstimated();

	boolean isSystemEstimate();

	boolean isRegular();

	/**
	 * Declaration order is not code order: sorted by code they run NO_READ_NOT_ESTIMATED 10,
	 * NO_READ_ESTIMATED 20, SYSTEM_ESTIMATE 30, OTHER_ESTIMATE 40, REGULAR 50 and SUPER 90.
	 */
	public static class Constants {
		public MeasurementConditionClassLookup SUPER;
		public MeasurementConditionClassLookup OTHER_ESTIMATE;
		public MeasurementConditionClassLookup NO_READ_NOT_ESTIMATED;
		public MeasurementConditionClassLookup NO_READ_ESTIMATED;
		public MeasurementConditionClassLookup SYSTEM_ESTIMATE;
		public MeasurementConditionClassLookup REGULAR;

		/**
		 * Each code is two digits followed by two blanks, so "90  " is four characters long, the
		 * field size the generated class reports.
		 */
		public void initialize() {

			// A code must keep both trailing blanks: "90" is a different Java string from "90  "
			// and is two characters short of the width getFieldSize reports.
			SUPER = (MeasurementConditionClassLookup) LookupHelper.getLookupInstance(MeasurementConditionClassLookup.class,
					"90  ");
			OTHER_ESTIMATE = (MeasurementConditionClassLookup) LookupHelper
					.getLookupInstance(MeasurementConditionClassLookup.class, "40  ");
			NO_READ_NOT_ESTIMATED = (MeasurementConditionClassLookup) LookupHelper
					.getLookupInstance(MeasurementConditionClassLookup.class, "10  ");
			NO_READ_ESTIMATED = (MeasurementConditionClassLookup) LookupHelper
					.getLookupInstance(MeasurementConditionClassLookup.class, "20  ");
			SYSTEM_ESTIMATE = (MeasurementConditionClassLookup) LookupHelper
					.getLookupInstance(MeasurementConditionClassLookup.class, "30  ");
			REGULAR = (MeasurementConditionClassLookup) LookupHelper.getLookupInstance(MeasurementConditionClassLookup.class,
					"50  ");
		}
	}
}
