/*
 * Declares a lookup type with three named values, AFTER_START_DATE_TIME,
 * BEFORE_OR_AFTER_START_DATE_TIME and BEFORE_START_DATE_TIME, kept in one shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StartMeasurementSearchOptionLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isAfterStartDateTime();

	/**
	 * Checks a constant of its own; it is not derived from the before and after checks.
	 */
	public boolean isBeforeOrAfterStartDateTime();

	public boolean isBeforeStartDateTime();

	public static class Constants
	{
		public StartMeasurementSearchOptionLookup AFTER_START_DATE_TIME;
		public StartMeasurementSearchOptionLookup BEFORE_OR_AFTER_START_DATE_TIME;
		public StartMeasurementSearchOptionLookup BEFORE_START_DATE_TIME;

		/**
		 * All three fields are null until this runs; each is resolved by LookupHelper from this
		 * interface's class and its code string.
		 */
		public void initialize()
		{
			AFTER_START_DATE_TIME = (StartMeasurementSearchOptionLookup) LookupHelper.getLookupInstance(StartMeasurementSearchOptionLookup.class, "D2AF");
			BEFORE_OR_AFTER_START_DATE_TIME = (StartMeasurementSearchOptionLookup) LookupHelper.getLookupInstance(StartMeasurementSearchOptionLookup.class, "D2BA");
			BEFORE_START_DATE_TIME = (StartMeasurementSearchOptionLookup) LookupHelper.getLookupInstance(StartMeasurementSearchOptionLookup.class, "D2BF");
		}
	}

}
