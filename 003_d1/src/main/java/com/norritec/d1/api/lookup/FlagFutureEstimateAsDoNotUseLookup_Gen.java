/*
 * Tests the field's lookup against three constants set by Constants.initialize(), each method a
 * single equals check.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FlagFutureEstimateAsDoNotUseLookup_Gen extends AbstractComponentLookup<FlagFutureEstimateAsDoNotUseLookup> {

	public FlagFutureEstimateAsDoNotUseLookup_Gen() {
	}

	@Override
	public String fieldName() {
		// Padded with one trailing space to 30 characters.
		return "FLG_FUTURE_EST_DO_NOT_USE_FLG ";
	}

	public boolean isNo() {
		return getLookup().equals(FlagFutureEstimateAsDoNotUseLookup.constants.NO);
	}

	/**
	 * YES_ONLY_ON_NEXT_ACTUAL is its own constant, tested apart from YES.
	 */
	public boolean isYesOnlyOnNextActual() {
		return getLookup().equals(FlagFutureEstimateAsDoNotUseLookup.constants.YES_ONLY_ON_NEXT_ACTUAL);
	}

	public boolean isYes() {
		return getLookup().equals(FlagFutureEstimateAsDoNotUseLookup.constants.YES);
	}
}
