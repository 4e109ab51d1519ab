/*
 * Answers whether the keys-resolved field holds the NO or YES constant by comparing getLookup()
 * with fields that stay null until Constants.initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ForeignKeysResolvedLookup_Gen extends AbstractComponentLookup<ForeignKeysResolvedLookup> {

	public ForeignKeysResolvedLookup_Gen() {
	}

	@Override
	public String fieldName() {
		return "D1_KEYS_RESOLVED_FLG          ";
	}

	public boolean isNo() {
		return getLookup().equals(ForeignKeysResolvedLookup.constants.NO);
	}

	public boolean isYes() {
		return getLookup().equals(ForeignKeysResolvedLookup.constants.YES);
	}
}
