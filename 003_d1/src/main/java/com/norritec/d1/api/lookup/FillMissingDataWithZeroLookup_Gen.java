/*
 * Exposes only the YES test for its field, comparing getLookup() with the constant that
 * Constants.initialize() resolves; the field name is padded to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FillMissingDataWithZeroLookup_Gen extends AbstractComponentLookup<FillMissingDataWithZeroLookup> {

	public FillMissingDataWithZeroLookup_Gen() {
	}

	@Override
	public String fieldName() {
		return "FILL_MISSING_WITH_ZERO_FLG    ";
	}

	public boolean isYes() {
		return getLookup().equals(FillMissingDataWithZeroLookup.constants.YES);
	}
}
