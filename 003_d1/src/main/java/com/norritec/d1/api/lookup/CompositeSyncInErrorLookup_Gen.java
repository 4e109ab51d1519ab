/*
 * Implements the yes/no checks by comparing the held lookup with the shared NO and YES constants;
 * a value matching neither makes both return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CompositeSyncInErrorLookup_Gen extends AbstractComponentLookup<CompositeSyncInErrorLookup> {
	
	public String fieldName()
	{
		return "D1_COMP_SYNC_IN_ERROR_FLG     ";
	}
	
	public boolean isNo()
	{
		return getLookup().equals(CompositeSyncInErrorLookup.constants.NO);
	}
	public boolean isYes()
	{
		return getLookup().equals(CompositeSyncInErrorLookup.constants.YES);
	}
}
