/*
 * Implements the five quantity identifier tests, each comparing getLookup() with the shared
 * constant of the same number, and reports the padded field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageSubscriptionQuantityIdentifierTypeLookup_Gen extends AbstractComponentLookup<UsageSubscriptionQuantityIdentifierTypeLookup>{
	public String fieldName() {
		return "US_QTY_ID_TYPE_FLG            ";
	}

	/**
	 * For a held value resolved from D1Q1 this returns true, and the other four return false
	 * provided the five constants differ.
	 */
	public boolean isQuantity1() {
		return getLookup().equals(UsageSubscriptionQuantityIdentifierTypeLookup.constants.QUANTITY_1);
	}

	public boolean isQuantity2() {
		return getLookup().equals(UsageSubscriptionQuantityIdentifierTypeLookup.constants.QUANTITY_2);
	}

	public boolean isQuantity3() {
		return getLookup().equals(UsageSubscriptionQuantityIdentifierTypeLookup.constants.QUANTITY_3);
	}

	public boolean isQuantity4() {
		return getLookup().equals(UsageSubscriptionQuantityIdentifierTypeLookup.constants.QUANTITY_4);
	}

	public boolean isQuantity5() {
		return getLookup().equals(UsageSubscriptionQuantityIdentifierTypeLookup.constants.QUANTITY_5);
	}

}
