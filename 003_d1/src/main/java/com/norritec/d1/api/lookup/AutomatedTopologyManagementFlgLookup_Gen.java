package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AutomatedTopologyManagementFlgLookup_Gen extends
		AbstractComponentLookup<AutomatedTopologyManagementFlgLookup> {
	/**
	 * The name of the field storing the lookup value.
	 * 
	 * @return the field name
	 */
	public String fieldName() {
		// The name is padded with trailing spaces to 30 characters, and the padding is part of the
		// returned value.
		return "D4_AUTO_TOPOLOGY_MODE_FLG     ";
	}

	public boolean isManualMode() {
		return getLookup().equals(AutomatedTopologyManagementFlgLookup.constants.MANUAL_MODE);
	}

	public boolean isAutomaticMode() {
		return getLookup().equals(AutomatedTopologyManagementFlgLookup.constants.AUTOMATIC_MODE);
	}
}
