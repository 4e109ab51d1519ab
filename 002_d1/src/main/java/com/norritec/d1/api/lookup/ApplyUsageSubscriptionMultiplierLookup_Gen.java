package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * This generated class is the base entity component lookup. The idea is to allow a cleaner programming model with statements such as:
 * if ( lookup.getLookupField().isLookup1FieldValueOption1() ) { // do something}
 * So look into the subclass and not this superclass for the methods you are allowed to call. Call a method named
 * "isLookup1FieldValueOption1" and you know that you are checking if the value of the field "lookup1 field" is equal to the option "Lookup1 Field Option 1"
 *
 */
public class ApplyUsageSubscriptionMultiplierLookup_Gen
	extends AbstractComponentLookup<ApplyUsageSubscriptionMultiplierLookup> {

	/**
	 * @return The corresponding field name for this lookup field.
	 */
	public String fieldName() {
		// The name is padded with trailing blanks to 30 characters, and the blanks are part of the
		// returned value. An equals check against the bare name is therefore false.
		return "APPLY_US_MUL_FLG              ";
	}

	public boolean isYes() {
		return ((ApplyUsageSubscriptionMultiplierLookup) this.getLookup()).equals(ApplyUsageSubscriptionMultiplierLookup.constants.YES);
	}
}
