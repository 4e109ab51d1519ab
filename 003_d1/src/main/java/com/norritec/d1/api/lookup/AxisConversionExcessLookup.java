/*
 * Provides the return-excess and ignore-excess values as shared constants, together with the two
 * checks that AxisConversionExcessLookup_Gen implements against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Axis conversion excess energy lookup values. Values supported are: - Return Excess - Ignore
 * Excess
 */
public interface AxisConversionExcessLookup extends Lookup {

	static class Constants {
		public AxisConversionExcessLookup RETURN_EXCESS;
		public AxisConversionExcessLookup IGNORE_EXCESS;

		/**
		 * Fetches the values for D1RE and D1IE. Each cast throws ClassCastException if
		 * LookupHelper returns an object that does not implement this interface.
		 */
		public void initialize() {
			this.RETURN_EXCESS = (AxisConversionExcessLookup) LookupHelper.getLookupInstance(AxisConversionExcessLookup.class,"D1RE");
			this.IGNORE_EXCESS = (AxisConversionExcessLookup) LookupHelper.getLookupInstance(AxisConversionExcessLookup.class,"D1IE");
		}
	}

	public static final Constants constants = new Constants();

	public boolean isReturnExcess();

	public boolean isIgnoreExcess();

}
