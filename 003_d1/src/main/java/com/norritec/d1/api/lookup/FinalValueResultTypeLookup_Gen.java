/*
 * Offers one test per result type, each comparing getLookup() with the matching constant from
 * FinalValueResultTypeLookup.constants, which Constants.initialize() must fill before any test can
 * match.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FinalValueResultTypeLookup_Gen extends AbstractComponentLookup<FinalValueResultTypeLookup> {

	public FinalValueResultTypeLookup_Gen() {
	}

	@Override
	public String fieldName() {
		// The name is padded with spaces to 30 characters, and the padding is part of the returned
		// string.
		return "FINAL_VAL_RSLT_TYP_FLG        ";
	}

	public boolean isCoincidentMinimum() {
		return getLookup().equals(FinalValueResultTypeLookup.constants.COINCIDENT_MINIMUM);
	}

	public boolean isMaximum() {
		return getLookup().equals(FinalValueResultTypeLookup.constants.MAXIMUM);
	}

	public boolean isMinimum() {
		return getLookup().equals(FinalValueResultTypeLookup.constants.MINIMUM);
	}

	public boolean isCoincidentMaximum() {
		return getLookup().equals(FinalValueResultTypeLookup.constants.COINCIDENT_MAXIMUM);
	}
}
