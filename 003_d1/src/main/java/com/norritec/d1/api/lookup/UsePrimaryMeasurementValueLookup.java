/*
 * Declares a lookup type with NO and YES named values, filled into the shared Constants object by
 * initialize(). The same codes are used in other lookup types but are fetched here with this
 * interface's class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsePrimaryMeasurementValueLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isNo();
	public boolean isYes();

	static class Constants {
		public UsePrimaryMeasurementValueLookup NO;
		public UsePrimaryMeasurementValueLookup YES;

		public void initialize() {
			NO = (UsePrimaryMeasurementValueLookup) LookupHelper.getLookupInstance(UsePrimaryMeasurementValueLookup.class, "D2NO");
			YES = (UsePrimaryMeasurementValueLookup) LookupHelper.getLookupInstance(UsePrimaryMeasurementValueLookup.class, "D2YS");
		}
	}
}
