/*
 * Declares a lookup type with two named values, manual and automatic, built from the codes D4MN
 * and D4AC. The nested Constants holder starts with null fields, and its initialize() must run
 * before the values can be used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AutomatedTopologyManagementFlgLookup extends Lookup {

	static class Constants {
		public AutomatedTopologyManagementFlgLookup MANUAL_MODE;
		public AutomatedTopologyManagementFlgLookup AUTOMATIC_MODE;

		public void initialize() {
			this.MANUAL_MODE = (AutomatedTopologyManagementFlgLookup) LookupHelper.getLookupInstance(AutomatedTopologyManagementFlgLookup.class,"D4MN");
			this.AUTOMATIC_MODE = (AutomatedTopologyManagementFlgLookup) LookupHelper.getLookupInstance(AutomatedTopologyManagementFlgLookup.class,"D4AC");
		}
	}

	public static final Constants constants = new Constants();

	public boolean isManualMode();

	public boolean isAutomaticMode();

}
