/*
 * Abstract base holding the two exchange option tests, each comparing the inherited getLookup()
 * value with a cached constant. A subclass supplies the concrete type.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public  abstract class MeterExchangeOptionLookup_Gen extends
		AbstractComponentLookup<MeterExchangeOptionLookup> {
	public  java.lang.String fieldName(){
		return "MTR_EXCHANGE_OPT_FLG          ";
	}

	public boolean isDeferCalculation() {
		return getLookup()
				.equals(MeterExchangeOptionLookup.constants.DEFER_CALCULATION);
	}

	public  boolean isCalculateUsage() {
		return getLookup()
				.equals(MeterExchangeOptionLookup.constants.CALCULATE_USAGE);
	}

}
