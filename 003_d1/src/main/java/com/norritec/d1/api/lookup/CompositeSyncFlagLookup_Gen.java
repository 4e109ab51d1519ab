/*
 * Adds the seeder check to the base implementation by comparing the held lookup with
 * SEEDER_SYNC_REQUEST.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.CompositeSyncFlagLookup_Impl;

public class CompositeSyncFlagLookup_Gen extends CompositeSyncFlagLookup_Impl {
	
	public boolean isSeederSyncRequest()
	{
		return getLookup().equals(CompositeSyncFlagLookup.constants.SEEDER_SYNC_REQUEST);
	}
}
