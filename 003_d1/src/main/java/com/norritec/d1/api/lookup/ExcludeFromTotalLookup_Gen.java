/*
 * Names the exclude-from-total field and tests the held lookup for equality with the shared NO or
 * YES constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExcludeFromTotalLookup_Gen

		extends AbstractComponentLookup<ExcludeFromTotalLookup> {

public String fieldName() {

	return "EXCLUDE_FROM_TOTAL_FLG        ";

}

	
	public boolean isNo() {
		return (getLookup()).equals(ExcludeFromTotalLookup.constants.NO);
	}

	
	public boolean isYes() {
		return (getLookup()).equals(ExcludeFromTotalLookup.constants.YES);
	}

}
