/*
 * Answers isNo and isYes by equality with the shared constants; a held lookup equal to neither
 * makes both return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExtractIntervalDataLookup_Gen extends AbstractComponentLookup<ExtractIntervalDataLookup> {
	public String fieldName() {
		return "EXTRACT_INTRVL_DATA_FLG       ";
	}

	public boolean isNo() {
		return this.getLookup().equals(ExtractIntervalDataLookup.constants.NO);
	}

	public boolean isYes() {
		return this.getLookup().equals(ExtractIntervalDataLookup.constants.YES);
	}
}
