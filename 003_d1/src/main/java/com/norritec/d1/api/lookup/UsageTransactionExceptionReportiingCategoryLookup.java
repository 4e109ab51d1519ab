/*
 * Declares a lookup type with no named values; its initialize() sets nothing, so the Constants
 * object stays empty.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface UsageTransactionExceptionReportiingCategoryLookup extends Lookup {

	public final static Constants constants = new Constants();

	static class Constants {

		public void initialize() {
		}
	}
}
