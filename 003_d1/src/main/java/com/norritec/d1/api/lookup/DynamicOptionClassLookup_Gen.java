/*
 * Tests a dynamic option class lookup against USAGE_EVENT and INTERVAL_SET and names its field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public class DynamicOptionClassLookup_Gen extends
		AbstractComponentLookup<DynamicOptionClassLookup> {

	@Override
	public String fieldName() {
		return "D1_DYN_OPT_CLASS_FLG          ";
	}

	/**
	 * Calls equals on getLookup(), so the result depends on the stored lookup and is false while
	 * the constant is still null.
	 */
	public boolean isUsageEvent() {
		return this.getLookup().equals(DynamicOptionClassLookup.constants.USAGE_EVENT);
	}

	public boolean isIntervalSet() {
		return this.getLookup().equals(DynamicOptionClassLookup.constants.INTERVAL_SET);
	}

}
