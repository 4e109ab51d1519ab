/*
 * Answers which of five role values the current lookup holds: each is* method compares getLookup()
 * with equals against the matching constant published by VeeGroupRoleLookup.constants, and
 * fieldName supplies the field name for this lookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("serial")
public class VeeGroupRoleLookup_Gen extends AbstractComponentLookup<VeeGroupRoleLookup> {

	// Field name
	public String fieldName() {
		// The trailing blanks are part of the returned name, which is 30 characters in all.
		return "VEE_GROUP_ROLE_FLG            ";
	}

	public boolean isInitialLoadStreaming() {
		return getLookup().equals(VeeGroupRoleLookup.constants.INITIAL_LOAD_STREAMING);
	}

	public boolean isEstimation() {
		return getLookup().equals(VeeGroupRoleLookup.constants.ESTIMATION);
	}

	public boolean isInitialLoad() {
		return getLookup().equals(VeeGroupRoleLookup.constants.INITIAL_LOAD);
	}

	public boolean isManualOverride() {
		return getLookup().equals(VeeGroupRoleLookup.constants.MANUAL_OVERRIDE);
	}

	public boolean isProjection() {
		return getLookup().equals(VeeGroupRoleLookup.constants.PROJECTION);
	}
}
