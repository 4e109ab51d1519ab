/*
 * Supplies only the padded field name for measuring component set values and defines no value
 * tests.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageSubscriptionMeasuringComponentSetLookup_Gen extends AbstractComponentLookup<UsageSubscriptionMeasuringComponentSetLookup>{
	public String fieldName() {
		return "US_MCSET_REL_TYPE_FLG         ";
	}

}
