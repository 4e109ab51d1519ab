/*
 * Supplies only the padded field name for usage source values.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageSourceLookup_Gen extends AbstractComponentLookup<UsageSourceLookup>{
	public String fieldName() {
		return "USG_SRC_FLG                   ";
	}

}
