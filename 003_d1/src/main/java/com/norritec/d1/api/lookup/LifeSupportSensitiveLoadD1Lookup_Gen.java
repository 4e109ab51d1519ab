/*
 * Supplies only the field name for this lookup. With no named values, there are no is checks to
 * implement.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class LifeSupportSensitiveLoadD1Lookup_Gen extends AbstractComponentLookup<LifeSupportSensitiveLoadD1Lookup> {


	/**
	 * Constructor
	 */
	public LifeSupportSensitiveLoadD1Lookup_Gen() {
	}
	
	

	@Override
	public String fieldName() {
		return "D1_LS_SL_FLG                  ";
	}
}
