/*
 * Names the disconnected-device flag field and tests the held lookup against YES and NO.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasurementChkOnDisConnDvcLookup_Gen extends AbstractComponentLookup<MeasurementChkOnDisConnDvcLookup> {

	@Override
	public String fieldName() {
		// 28 characters of name plus two blanks give 30.
		return "MSRMT_CHK_ON_DISCONN_DVC_FLG  ";
	}

	public boolean isYes() {
		return getLookup().equals(MeasurementChkOnDisConnDvcLookup.constants.YES);
	}
	
	public boolean isNo() {
		return getLookup().equals(MeasurementChkOnDisConnDvcLookup.constants.NO);
	}
}
