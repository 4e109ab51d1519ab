/*
 * Answers the interval and scalar tests by comparing getLookup() with the shared constants under
 * the field name PREF_MSRMT_RET_FLG. A null current value throws NullPointerException.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PreferredMsrmtRetLookupLookup_Gen extends AbstractComponentLookup<PreferredMsrmtRetLookupLookup> {
	@Override
	public String fieldName() {
		return "PREF_MSRMT_RET_FLG            ";
	}

	public boolean isPmrInterval() {
		return (getLookup().equals(PreferredMsrmtRetLookupLookup.constants.PMR_INTERVAL));
	}

	public boolean isPmrScalar() {
		return (getLookup().equals(PreferredMsrmtRetLookupLookup.constants.PMR_SCALAR));
	}
}
