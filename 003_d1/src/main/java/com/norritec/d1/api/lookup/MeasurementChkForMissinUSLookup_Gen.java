/*
 * Names the missing-check flag field and tests the held lookup against the NO and YES constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasurementChkForMissinUSLookup_Gen extends AbstractComponentLookup<MeasurementChkForMissinUSLookup> {

	@Override
	public String fieldName() {
		// 28 characters plus two blanks make 30.
		return "MSRMT_CHK_FOR_MISSING_US_FLG  ";
	}

	public boolean isNo() {
		return getLookup().equals(MeasurementChkForMissinUSLookup.constants.NO);
	}
	
	public boolean isYes() {
		return getLookup().equals(MeasurementChkForMissinUSLookup.constants.YES);
	}
}
