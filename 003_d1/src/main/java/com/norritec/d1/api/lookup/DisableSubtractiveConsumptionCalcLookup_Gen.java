/*
 * Tests the subtractive consumption flag against the shared YES and NO constants and names the
 * 30-character field it is stored in.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public class DisableSubtractiveConsumptionCalcLookup_Gen extends
		AbstractComponentLookup<DisableSubtractiveConsumptionCalcLookup> {

	@Override
	public String fieldName() {
		return "DISABLE_SUBTR_CONSUMP_CALC_FLG";
	}

	public boolean isYes() {
		return this.getLookup().equals(
				DisableSubtractiveConsumptionCalcLookup.constants.YES);
	}

	/**
	 * Not the negation of isYes: a value equal to neither constant gives false here too.
	 */
	public boolean isNo() {
		return this.getLookup().equals(
				DisableSubtractiveConsumptionCalcLookup.constants.NO);
	}

}
