/*
 * Declares a two-valued lookup named TRUE and FALSE that callers test through isTrue and isFalse.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * To determine if measurements should be looked up within the same day.
 */
public interface LookMeasurementsWithinDayScalarLookup extends Lookup {

	public static class Constants {
		/**
		 * TRUE and FALSE are lookup instances, not Java booleans. They are fetched by code when
		 * initialize() runs.
		 */
		public LookMeasurementsWithinDayScalarLookup TRUE;
		public LookMeasurementsWithinDayScalarLookup FALSE;
		public void initialize() {
			TRUE = (LookMeasurementsWithinDayScalarLookup) LookupHelper.getLookupInstance(LookMeasurementsWithinDayScalarLookup.class, "D1TR");
			FALSE = (LookMeasurementsWithinDayScalarLookup) LookupHelper.getLookupInstance(LookMeasurementsWithinDayScalarLookup.class, "D1FL");
		}
	}


	public static final Constants constants = new Constants();

	public boolean isTrue();

	public boolean isFalse();
}
