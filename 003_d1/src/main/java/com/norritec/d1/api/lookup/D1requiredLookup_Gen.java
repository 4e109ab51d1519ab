/*
 * Reports whether a stored required flag equals the shared no or yes constant, comparing
 * getLookup() with each by equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class D1requiredLookup_Gen
	extends AbstractComponentLookup<D1requiredLookup> {

	public String fieldName() {
		return "REQUIRED_FLG                  ";
	}

	public boolean isNo() {
		return this.getLookup().equals(D1requiredLookup.constants.NO);
	}

	public boolean isYes() {
		return this.getLookup().equals(D1requiredLookup.constants.YES);
	}
}
