/*
 * Declares the lookup for whether routes are pre-generated, with both values fetched from
 * LookupHelper by code when initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specifies whether routes should be pre-generated.
 *
 */
public interface PreGenerateRoutesLookup
	extends
		Lookup {
	public final static PreGenerateRoutesLookup.Constants constants = new PreGenerateRoutesLookup.Constants();
	public boolean isPregenerated();
	/**
	 * Both checks return false for a value matching neither constant, so one is not simply the
	 * opposite of the other.
	 */
	public boolean isNotPregenerated();
	public static class Constants {
		public void initialize() {
			PREGENERATED = LookupHelper.getLookupInstance(PreGenerateRoutesLookup.class, "D1YE");
			NOT_PREGENERATED = LookupHelper.getLookupInstance(PreGenerateRoutesLookup.class, "D1NO");
		}
		public PreGenerateRoutesLookup PREGENERATED;
		public PreGenerateRoutesLookup NOT_PREGENERATED;
	}
}
