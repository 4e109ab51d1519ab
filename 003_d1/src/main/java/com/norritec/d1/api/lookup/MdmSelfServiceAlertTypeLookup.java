/*
 * Declares a lookup with no named values; Constants has no fields and initialize() does nothing.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface MdmSelfServiceAlertTypeLookup extends Lookup {
	Constants constants = new Constants();

	public static class Constants {
		
		public void initialize() {
			
		}
	}
}
