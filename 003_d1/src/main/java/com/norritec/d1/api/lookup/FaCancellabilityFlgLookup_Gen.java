/*
 * Tests the held cancellability lookup against each of the three shared constants, which must be
 * initialized first or every comparison is made against null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FaCancellabilityFlgLookup_Gen extends AbstractComponentLookup<FaCancellabilityFlgLookup> {
	public String fieldName() {
		return "D1_FA_CANCELLABILITY_FLG      ";
	}

	public boolean isUndetermined() {
		return this.getLookup().equals(FaCancellabilityFlgLookup.constants.UNDETERMINED);
	}

	public boolean isCancellable() {
		return this.getLookup().equals(FaCancellabilityFlgLookup.constants.CANCELLABLE);
	}

	public boolean isNotCancellable() {
		return this.getLookup().equals(FaCancellabilityFlgLookup.constants.NOT_CANCELLABLE);
	}
}
