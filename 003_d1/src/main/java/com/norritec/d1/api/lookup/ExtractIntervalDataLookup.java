/*
 * Declares a yes/no lookup for extracting interval data; initialize fills the two shared constants
 * by code, and the implementation compares against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExtractIntervalDataLookup extends Lookup {
	static public class Constants {
		public ExtractIntervalDataLookup NO;
		public ExtractIntervalDataLookup YES;

		public void initialize() {
			NO = LookupHelper.getLookupInstance(ExtractIntervalDataLookup.class, "D1NO");

			YES = LookupHelper.getLookupInstance(ExtractIntervalDataLookup.class, "D1YS");
		}
	}

	public static Constants constants = new Constants();

	public boolean isNo();

	public boolean isYes();
}
