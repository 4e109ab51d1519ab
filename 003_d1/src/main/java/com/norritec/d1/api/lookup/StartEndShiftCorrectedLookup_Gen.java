/*
 * Gives the column name for this lookup and checks the held value for equality with the shared YES
 * or NO constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class StartEndShiftCorrectedLookup_Gen extends AbstractComponentLookup<StartEndShiftCorrectedLookup> {

	public String fieldName()
	{
		return "STEN_SHIFT_CRCTD_FLG          ";
	}

	public boolean isYes()
	{
		return getLookup().equals(StartEndShiftCorrectedLookup.constants.YES);
	}

	public boolean isNo()
	{
		return getLookup().equals(StartEndShiftCorrectedLookup.constants.NO);
	}

}
