/*
 * Abstract base that returns the column name and compares the held value with the shared YES or NO
 * constant; StartEndShiftedToStandardLookup_Impl makes it concrete.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class StartEndShiftedToStandardLookup_Gen extends AbstractComponentLookup<StartEndShiftedToStandardLookup> {

	public String fieldName()
	{
		return "STEN_SHIFT_STD_FLG            ";
	}

	public boolean isYes()
	{
		return getLookup().equals(StartEndShiftedToStandardLookup.constants.YES);
	}

	public boolean isNo()
	{
		return getLookup().equals(StartEndShiftedToStandardLookup.constants.NO);
	}

}
