/*
 * Implements the yes/no predicates by equality against the shared constants, and also reports a
 * fixed field size of 1 through getFieldSize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Always Dispatch Field Activity.
 */
@SuppressWarnings ("all")
public class AlwaysDispatchFieldActivityLookup_Gen extends AbstractComponentLookup<AlwaysDispatchFieldActivityLookup> {

	public String fieldName() {
		return "D1_ALWAYS_DISPATCH_FA_FLG     ";
	}
	
	// Set to one, while each code for this lookup is one letter followed by three spaces of
	// padding.
	private static final int FIELD_SIZE = 1;
	
	public int getFieldSize() {
		return FIELD_SIZE;
	}
	
	public boolean isNo() {
		return this.getLookup().equals(AlwaysDispatchFieldActivityLookup.constants.NO);
	}
	

	public boolean isYes() {
		return this.getLookup().equals(AlwaysDispatchFieldActivityLookup.constants.YES);
	}
	
}
