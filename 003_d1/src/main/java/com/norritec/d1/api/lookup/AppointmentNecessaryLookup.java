/*
 * Declares a yes/no lookup and a shared Constants holder whose YES and NO fields stay null until
 * initialize() resolves them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AppointmentNecessaryLookup extends Lookup {
	
	public abstract boolean isYes();
	
	public abstract boolean isNo();
	
	static class Constants {
		
		public AppointmentNecessaryLookup YES;
		
		public AppointmentNecessaryLookup NO;
		
		public void initialize() {
			// Single-letter codes, padded with spaces to four characters.
			YES = LookupHelper.getLookupInstance(AppointmentNecessaryLookup.class, "Y   ");
			NO = LookupHelper.getLookupInstance(AppointmentNecessaryLookup.class, "N   ");
		}
	
	}
	
	static final Constants constants = new Constants();

}
