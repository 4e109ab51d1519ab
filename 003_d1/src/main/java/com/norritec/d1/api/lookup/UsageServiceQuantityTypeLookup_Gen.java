/*
 * Abstract base that implements the six service quantity type tests, each comparing getLookup()
 * with one shared constant, and reports the padded field name. UsageServiceQuantityTypeLookup_Impl
 * is its concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class UsageServiceQuantityTypeLookup_Gen extends AbstractComponentLookup<UsageServiceQuantityTypeLookup>{
	public String fieldName() {
		return "USAGE_SQ_TYPE_FLG             ";
	}

	public boolean isSummation() {
		return getLookup().equals(UsageServiceQuantityTypeLookup.constants.SUMMATION);
	}

	public boolean isFactor() {
		return getLookup().equals(UsageServiceQuantityTypeLookup.constants.FACTOR);
	}

	public boolean isItem() {
		return getLookup().equals(UsageServiceQuantityTypeLookup.constants.ITEM);
	}

	public boolean isPeakAcrossUsagePeriods() {
		return getLookup().equals(UsageServiceQuantityTypeLookup.constants.PEAK_ACROSS_USAGE_PERIODS);
	}

	public boolean isOther() {
		return getLookup().equals(UsageServiceQuantityTypeLookup.constants.OTHER);
	}
	
	/**
	 * A new type needs the same three pieces as this one: a constants field, an initialize() entry
	 * and a test here.
	 */
	public boolean isMeasuringComponent() {
		return getLookup().equals(UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT);
	}
}
