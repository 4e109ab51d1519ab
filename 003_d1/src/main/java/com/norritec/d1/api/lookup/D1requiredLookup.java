/*
 * Provides the no and yes values of a required flag as shared lookup constants, with a check for
 * each. The fields stay null until initialize() fetches them by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface D1requiredLookup extends Lookup {

	public Constants constants = new Constants();

	
	public static class Constants {
		public D1requiredLookup NO;

		public D1requiredLookup YES;

		public void initialize() {
			this.NO = (D1requiredLookup) LookupHelper.getLookupInstance(D1requiredLookup.class, "D1NO");
			this.YES = (D1requiredLookup) LookupHelper.getLookupInstance(D1requiredLookup.class, "D1YS");
		}
	}

	boolean isNo();

	boolean isYes();
}
