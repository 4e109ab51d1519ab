/*
 * Returns the column name for this lookup and answers isNo or isYes by comparing getLookup() with
 * the matching shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class StartEndReadRequiredLookup_Gen extends AbstractComponentLookup<StartEndReadRequiredLookup> {

	public String fieldName()
	{
		return "START_END_READ_REQUIRED_FLG   ";
	}

	public boolean isNo()
	{
		return getLookup().equals(StartEndReadRequiredLookup.constants.NO);
	}

	public boolean isYes()
	{
		return getLookup().equals(StartEndReadRequiredLookup.constants.YES);
	}

}
