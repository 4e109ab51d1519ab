/*
 * Checks a stored flag value against the interface's yes and no constants using equals on
 * getLookup(), so those constants must be initialized first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class D1UpdatespacFlgLookup_Gen
	extends AbstractComponentLookup<D1UpdatespacFlgLookup> {

	public String fieldName() {
		return "D1_UPDATESPAC_FLG             ";
	}

	public boolean isD1Yes() {
		return this.getLookup().equals(D1UpdatespacFlgLookup.constants.D_1_YES);
	}

	public boolean isD1No() {
		return this.getLookup().equals(D1UpdatespacFlgLookup.constants.D_1_NO);
	}
}
