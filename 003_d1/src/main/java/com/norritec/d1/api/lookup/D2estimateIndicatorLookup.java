/*
 * Keeps the no and yes values of an estimate indicator as shared lookup constants and declares
 * checks for them. initialize() assigns both by code, so callers must run it before checking.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface D2estimateIndicatorLookup extends Lookup {

	public Constants constants = new Constants();

	
	public static class Constants {
		public D2estimateIndicatorLookup NO;

		public D2estimateIndicatorLookup YES;

		public void initialize() {
			this.NO = (D2estimateIndicatorLookup) LookupHelper.getLookupInstance(D2estimateIndicatorLookup.class, "D2NO");
			this.YES = (D2estimateIndicatorLookup) LookupHelper.getLookupInstance(D2estimateIndicatorLookup.class, "D2YS");
		}
	}

	boolean isNo();

	boolean isYes();
}
