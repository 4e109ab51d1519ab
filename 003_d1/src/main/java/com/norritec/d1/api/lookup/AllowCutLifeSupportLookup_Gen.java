/*
 * Backs the AllowCutLifeSupportLookup predicates by comparing the lookup from getLookup() with the
 * shared constants, and reports the field name this lookup binds to.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Allow Cut for Life Support.
 */
@SuppressWarnings ("all")
public class AllowCutLifeSupportLookup_Gen extends AbstractComponentLookup<AllowCutLifeSupportLookup> {

	public String fieldName() {
		// One trailing space pads the name to 30 characters.
		return "D1_ALLOW_CUT_LIFE_SUPPORT_FLG ";
	}
	
	public boolean isNotAllowed() {
		return this.getLookup().equals(AllowCutLifeSupportLookup.constants.NOT_ALLOWED);
	}
	

	public boolean isAllowed() {
		return this.getLookup().equals(AllowCutLifeSupportLookup.constants.ALLOWED);
	}
	
}
