/*
 * Implements the three derived-curve option checks by calling equals against
 * DerivedCurveOptionLookup.constants, and names the backing field as a string padded with spaces
 * to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DerivedCurveOptionLookup_Gen extends
		AbstractComponentLookup<DerivedCurveOptionLookup> {

	public DerivedCurveOptionLookup_Gen() {
	}

	public String fieldName() {
		return "D1_DERIVED_CURVE_OPT_FLG      ";
	}

	public boolean isSaveExport() {
		return getLookup().equals(DerivedCurveOptionLookup.constants.SAVE_EXPORT);
	}

	/**
	 * Tests against the value resolved from D1DS for this lookup class.
	 */
	public boolean isDonotSave() {
		return getLookup().equals(DerivedCurveOptionLookup.constants.DONOT_SAVE);
	}

	public boolean isSaveOnly() {
		return getLookup().equals(DerivedCurveOptionLookup.constants.SAVE_ONLY);
	}

}
