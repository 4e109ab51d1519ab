/*
 * Returns the status column name and reports whether the held value equals the shared CANCEL or
 * PENDING constant; other values make both checks false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SrStatusLookup_Gen extends AbstractComponentLookup<SrStatusLookup> {

	public String fieldName()
	{
		return "D1_SR_STATUS_FLG              ";
	}

	public boolean isCancel()
	{
		return getLookup().equals(SrStatusLookup.constants.CANCEL);
	}

	public boolean isPending()
	{
		return getLookup().equals(SrStatusLookup.constants.PENDING);
	}

}
