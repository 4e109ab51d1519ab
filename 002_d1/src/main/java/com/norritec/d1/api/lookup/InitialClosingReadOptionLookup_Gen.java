/*
 * Reports its field name, padded with trailing spaces to 30 characters, and tests by equals
 * whether this lookup is the D1FR constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class InitialClosingReadOptionLookup_Gen extends AbstractComponentLookup<InitialClosingReadOptionLookup> {
	public String fieldName() {
		return "INIT_CLOSE_READ_OPT_FLG       ";
	}

	public boolean isUseFieldWorkRead() {
		return this.getLookup().equals(InitialClosingReadOptionLookup.constants.USE_FIELD_WORK_READ);
	}
}
