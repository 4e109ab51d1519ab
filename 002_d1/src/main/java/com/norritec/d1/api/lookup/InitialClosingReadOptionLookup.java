/*
 * Lookup type with a single value, USE_FIELD_WORK_READ, fetched from code D1FR when the shared
 * holder's initialize runs and null before that call.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface InitialClosingReadOptionLookup extends Lookup {
	public Constants constants = new Constants();

	public boolean isUseFieldWorkRead();

	static class Constants {
		public InitialClosingReadOptionLookup USE_FIELD_WORK_READ;

		public void initialize() {
			USE_FIELD_WORK_READ = (InitialClosingReadOptionLookup) LookupHelper
					.getLookupInstance(InitialClosingReadOptionLookup.class, "D1FR");
		}
	}
}
