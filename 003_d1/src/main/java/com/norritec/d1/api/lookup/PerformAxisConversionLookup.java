/*
 * Declares a yes/no lookup for whether axis value conversion is performed, with both values
 * fetched from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specifies whether axis value conversion should be performed.
 *
 */
public interface PerformAxisConversionLookup
	extends
		Lookup {
	public final static PerformAxisConversionLookup.Constants constants = new PerformAxisConversionLookup.Constants();
	public boolean isYes();
	public boolean isNo();
	public static class Constants {
		public void initialize() {
			// The same code strings appear in other yes/no lookups; here they are requested with
			// this interface's class.
			YES = LookupHelper.getLookupInstance(PerformAxisConversionLookup.class, "D2YS");
			NO = LookupHelper.getLookupInstance(PerformAxisConversionLookup.class, "D2NO");
		}
		public PerformAxisConversionLookup YES;
		public PerformAxisConversionLookup NO;
	}
}
