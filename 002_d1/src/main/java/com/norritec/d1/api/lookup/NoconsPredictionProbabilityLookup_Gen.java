/*
 * Answers the low, high and medium tests by comparing getLookup() with the shared constants of
 * NoconsPredictionProbabilityLookup under the field name NO_CONS_PP_FLG. A value equal to none of
 * them makes all three tests false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class NoconsPredictionProbabilityLookup_Gen extends AbstractComponentLookup<NoconsPredictionProbabilityLookup> {
	@Override
	public String fieldName() {
		return "NO_CONS_PP_FLG                ";
	}

	public boolean isNoConsLow() {
		return (getLookup().equals(NoconsPredictionProbabilityLookup.constants.NO_CONS_LOW));
	}

	public boolean isNoConsHigh() {
		return (getLookup().equals(NoconsPredictionProbabilityLookup.constants.NO_CONS_HIGH));
	}

	public boolean isNoConsMedium() {
		return (getLookup().equals(NoconsPredictionProbabilityLookup.constants.NO_CONS_MEDIUM));
	}
}
