/*
 * Adds the four d1 action checks to the base implementation; each compares this instance's lookup
 * by equals with the matching constant in the d1 holder.
 */
package com.norritec.d1.api.lookup;

public class IwsActionFlgLookup_Gen extends com.norritec.base.api.lookup.IwsActionFlgLookup_Gen {
	
	public boolean isCalculate() {
		return getLookup().equals(IwsActionFlgLookup.constants.CALCULATE);
	}

	public boolean isDiscarded() {
		return getLookup().equals(IwsActionFlgLookup.constants.DISCARDED);
	}

	public boolean isReSend() {
		return getLookup().equals(IwsActionFlgLookup.constants.RE_SEND);
	}

	public boolean isOverrideException() {
		return getLookup().equals(IwsActionFlgLookup.constants.OVERRIDE_EXCEPTION);
	}
}
