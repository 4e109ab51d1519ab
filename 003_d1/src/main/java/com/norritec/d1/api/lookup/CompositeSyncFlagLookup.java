/*
 * Extends the base composite sync flag lookup with a seeder value, and exposes the base composite
 * and single values through this subtype's constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface CompositeSyncFlagLookup extends com.norritec.base.api.lookup.CompositeSyncFlagLookup{
	public static final Constants constants = new Constants();
	
	public boolean isSeederSyncRequest();
	
	public static class Constants {
		public CompositeSyncFlagLookup SEEDER_SYNC_REQUEST;
		public CompositeSyncFlagLookup COMPOSITE_SYNC_REQUEST;
		public CompositeSyncFlagLookup SINGLE_SYNC_REQUEST;
		
		public void initialize() {
			SEEDER_SYNC_REQUEST = LookupHelper.getLookupInstance(CompositeSyncFlagLookup.class, "D1SD");
			// Needs the base constants initialized first, or null is copied; a base instance that
			// does not implement this subtype makes the cast throw ClassCastException.
			COMPOSITE_SYNC_REQUEST = (CompositeSyncFlagLookup) com.norritec.base.api.lookup.CompositeSyncFlagLookup.constants.COMPOSITE_SYNC_REQUEST;
			SINGLE_SYNC_REQUEST = (CompositeSyncFlagLookup) com.norritec.base.api.lookup.CompositeSyncFlagLookup.constants.SINGLE_SYNC_REQUEST;
		}
	}
}
