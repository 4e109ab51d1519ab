/*
 * Declares a yes/no fallback flag whose codes use a different prefix from the other yes/no lookups
 * here, so its values are requested separately under this interface's class during initialize.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface FallbackToStraightLineLookup extends Lookup {
	static public class Constants {
		public FallbackToStraightLineLookup NO;
		public FallbackToStraightLineLookup YES;

		public void initialize() {
			NO = LookupHelper.getLookupInstance(FallbackToStraightLineLookup.class, "D2NO");

			YES = LookupHelper.getLookupInstance(FallbackToStraightLineLookup.class, "D2YS");
		}
	}

	public static Constants constants = new Constants();

	public boolean isNo();

	public boolean isYes();
}
