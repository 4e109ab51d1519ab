package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * This generated class is the base entity component lookup. The idea is to allow a cleaner programming model with statements such as:
 * if ( lookup.getLookupField().isLookup1FieldValueOption1() ) { // do something}
 * So look into the subclass and not this superclass for the methods you are allowed to call. Call a method named
 * "isLookup1FieldValueOption1" and you know that you are checking if the value of the field "lookup1 field" is equal to the option "Lookup1 Field Option 1"
 *
 */
public class AttachedToLookup_Gen
	extends AbstractComponentLookup<AttachedToLookup> {

	/**
	 * @return The corresponding field name for this lookup field.
	 */
	public String fieldName() {
		// ATTACHED_TO_FLG is 15 characters plus 15 blanks, giving 30 in total. The padding is part
		// of the value.
		return "ATTACHED_TO_FLG               ";
	}

	/**
	 * If getLookup() returns null, these methods throw NullPointerException instead of returning
	 * false.
	 */
	public boolean isAttachedToSp() {
		return ((AttachedToLookup) this.getLookup()).equals(AttachedToLookup.constants.ATTACHED_TO_SP);
	}
	public boolean isAttachedToMeter() {
		return ((AttachedToLookup) this.getLookup()).equals(AttachedToLookup.constants.ATTACHED_TO_METER);
	}
}
