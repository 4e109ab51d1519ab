/*
 * Lookup type with a single value, MUST_MATCH, which initialize fetches from code D1MM and which
 * is null before that call.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeterExchangeReadLookup extends Lookup {
	public Constants constants = new Constants();

	public boolean isMustMatch();

	static class Constants {
		public MeterExchangeReadLookup MUST_MATCH;

		public void initialize() {
			MUST_MATCH = (MeterExchangeReadLookup) LookupHelper.getLookupInstance(MeterExchangeReadLookup.class, "D1MM");
		}
	}
}
