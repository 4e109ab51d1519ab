package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Abstract lookup base that answers isYes against the shared YES constant. Unlike the neighbouring
 * lookups, it also overrides getFieldSize, returning FIELD_SIZE instead of the inherited value.
 */
public abstract class ShowAllActivityTypeLookup_Gen
		extends AbstractComponentLookup<ShowAllActivityTypeLookup> {

	private static final int FIELD_SIZE = 64;

	public String fieldName() {
		return "D1_SHOW_ALL_ACTT_FLG          ";
	}

	@Override
	public int getFieldSize() {
		return FIELD_SIZE;
	}

	public boolean isYes() {
		return getLookup().equals(ShowAllActivityTypeLookup.constants.YES);
	}

}
