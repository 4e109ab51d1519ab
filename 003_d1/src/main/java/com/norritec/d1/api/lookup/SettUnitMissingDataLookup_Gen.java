/*
 * Concrete missing-data lookup component. isNoMissingData and isYesMissingData each compare
 * getLookup() with one shared constant, so they are tested independently rather than as negations
 * of each other.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SettUnitMissingDataLookup_Gen
		extends AbstractComponentLookup<SettUnitMissingDataLookup> {

	public String fieldName() {
		return "SETT_UNIT_MISSING_DATA_FLG    ";
	}

	public boolean isNoMissingData() {
		return getLookup().equals(SettUnitMissingDataLookup.constants.NO_MISSING_DATA);
	}

	public boolean isYesMissingData() {
		return getLookup().equals(SettUnitMissingDataLookup.constants.YES_MISSING_DATA);
	}

}
