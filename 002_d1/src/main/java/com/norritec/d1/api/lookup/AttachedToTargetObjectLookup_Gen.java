package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * This generated class is the base entity component lookup. The idea is to allow a cleaner programming model with statements such as:
 * if ( lookup.getLookupField().isLookup1FieldValueOption1() ) { // do something}
 * So look into the subclass and not this superclass for the methods you are allowed to call. Call a method named
 * "isLookup1FieldValueOption1" and you know that you are checking if the value of the field "lookup1 field" is equal to the option "Lookup1 Field Option 1"
 *
 */
public class AttachedToTargetObjectLookup_Gen
	extends AbstractComponentLookup<AttachedToTargetObjectLookup> {

	/**
	 * @return The corresponding field name for this lookup field.
	 */
	public String fieldName() {
		// ATTACH_TO_TARGET_OBJ_FLG is 24 characters plus six blanks, giving the same 30-character
		// width as the other field names.
		return "ATTACH_TO_TARGET_OBJ_FLG      ";
	}

	/**
	 * These are four separate equality checks. A value equal to none of the four constants makes
	 * all of them false.
	 */
	public boolean isExistingDevice() {
		return ((AttachedToTargetObjectLookup) this.getLookup()).equals(AttachedToTargetObjectLookup.constants.EXISTING_DEVICE);
	}
	public boolean isActivity() {
		return ((AttachedToTargetObjectLookup) this.getLookup()).equals(AttachedToTargetObjectLookup.constants.ACTIVITY);
	}
	public boolean isServicePoint() {
		return ((AttachedToTargetObjectLookup) this.getLookup()).equals(AttachedToTargetObjectLookup.constants.SERVICE_POINT);
	}
	public boolean isNewDevice() {
		return ((AttachedToTargetObjectLookup) this.getLookup()).equals(AttachedToTargetObjectLookup.constants.NEW_DEVICE);
	}
}
