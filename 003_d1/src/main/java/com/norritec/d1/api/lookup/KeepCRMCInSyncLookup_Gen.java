/*
 * Answers the three KeepCRMCInSync checks by comparing the held lookup value with the matching
 * shared constant from KeepCRMCInSyncLookup.constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class KeepCRMCInSyncLookup_Gen extends AbstractComponentLookup<KeepCRMCInSyncLookup> {


	/**
	 * Constructor
	 */
	public KeepCRMCInSyncLookup_Gen() {
	}
	
	

	@Override
	public String fieldName() {
		// The returned field name includes its trailing spaces, so it must be kept as written.
		return "KEEP_CR_MC_IN_SYNC_FLG        ";
	}

	public boolean isPrimaryAndSecondary() {
			return (this.getLookup().equals(KeepCRMCInSyncLookup.constants.PRIMARY_AND_SECONDARY));
	}

	public boolean isNo() {
			return (this.getLookup().equals(KeepCRMCInSyncLookup.constants.NO));
	}

	public boolean isSecondary() {
			return (this.getLookup().equals(KeepCRMCInSyncLookup.constants.SECONDARY));
	}
}
