/*
 * Reports whether the current lookup equals the NO or the YES constant of YesNoLookup, and names
 * its field with blank padding to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("serial")
public class YesNoLookup_Gen extends AbstractComponentLookup<YesNoLookup> {

	// Field name
	public String fieldName() {
		return "D2_YES_NO_FLG                 ";
	}

	public boolean isNo() {
		return getLookup().equals(YesNoLookup.constants.NO);
	}

	public boolean isYes() {
		return getLookup().equals(YesNoLookup.constants.YES);
	}
}
