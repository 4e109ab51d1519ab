/*
 * Compares a stored estimate indicator with the interface's no and yes constants. The field name
 * it reports keeps its trailing blanks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class D2estimateIndicatorLookup_Gen
	extends AbstractComponentLookup<D2estimateIndicatorLookup> {

	public String fieldName() {
		return "ESTIMATION_IND_FLG            ";
	}

	public boolean isNo() {
		return this.getLookup().equals(D2estimateIndicatorLookup.constants.NO);
	}

	public boolean isYes() {
		return this.getLookup().equals(D2estimateIndicatorLookup.constants.YES);
	}
}
