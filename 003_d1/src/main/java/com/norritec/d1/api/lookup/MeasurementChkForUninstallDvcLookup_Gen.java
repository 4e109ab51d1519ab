/*
 * Names the flag field and tests the held lookup against NO and YES.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasurementChkForUninstallDvcLookup_Gen extends AbstractComponentLookup<MeasurementChkForUninstallDvcLookup> {

	@Override
	public String fieldName() {
		// At exactly 30 characters this name needs no trailing blanks, unlike shorter ones such as
		// MSRMT_CHK_FOR_MISSING_US_FLG, which is 28 plus two.
		return "MSRMT_CHK_FOR_UNINSTAL_DVC_FLG";
	}

	public boolean isNo() {
		return getLookup().equals(MeasurementChkForUninstallDvcLookup.constants.NO);
	}
	
	public boolean isYes() {
		return getLookup().equals(MeasurementChkForUninstallDvcLookup.constants.YES);
	}

}
