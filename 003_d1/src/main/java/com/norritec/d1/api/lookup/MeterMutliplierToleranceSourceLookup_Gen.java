/*
 * Implements the three tolerance source tests by comparing the inherited getLookup() value with
 * each cached constant through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeterMutliplierToleranceSourceLookup_Gen extends
		AbstractComponentLookup<MeterMutliplierToleranceSourceLookup> {
	/**
	 * Padded with trailing spaces to thirty characters, so trim before comparing with an unpadded
	 * name.
	 */
	public  java.lang.String fieldName(){
		return "MTR_MULT_TOLERANCE_SRC_FLG    ";
	}

	public  boolean isMutliVariableFactor() {
		return getLookup()
				.equals(
						MeterMutliplierToleranceSourceLookup.constants.MUTLI_VARIABLE_FACTOR);
	}

	public  boolean isStaticValue() {
		return getLookup().equals(
				MeterMutliplierToleranceSourceLookup.constants.STATIC_VALUE);
	}

	public  boolean isFactor() {
		return getLookup().equals(
				MeterMutliplierToleranceSourceLookup.constants.FACTOR);
	}

}
