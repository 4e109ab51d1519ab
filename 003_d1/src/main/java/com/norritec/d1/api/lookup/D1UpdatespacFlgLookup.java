/*
 * Holds the yes and no values of one flag as lookup constants and declares a check for each.
 * initialize() fetches both values by code, passing this interface's class with each code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface D1UpdatespacFlgLookup extends Lookup {

	public Constants constants = new Constants();

	
	public static class Constants {
		public D1UpdatespacFlgLookup D_1_YES;

		public D1UpdatespacFlgLookup D_1_NO;

		public void initialize() {
			this.D_1_YES = (D1UpdatespacFlgLookup) LookupHelper.getLookupInstance(D1UpdatespacFlgLookup.class, "D1YS");
			this.D_1_NO = (D1UpdatespacFlgLookup) LookupHelper.getLookupInstance(D1UpdatespacFlgLookup.class, "D1NO");
		}
	}

	boolean isD1Yes();

	boolean isD1No();
}
