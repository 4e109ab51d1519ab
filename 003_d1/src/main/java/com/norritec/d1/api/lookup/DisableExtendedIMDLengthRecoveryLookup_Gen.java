/*
 * Reports whether the recovery flag lookup holds YES by comparing with the shared constant, and
 * names the field it belongs to.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public abstract class DisableExtendedIMDLengthRecoveryLookup_Gen extends
		AbstractComponentLookup<DisableExtendedIMDLengthRecoveryLookup> {

	@Override
	public String fieldName() {
		// This name fills all 30 characters, so it carries no padding.
		return "D8_DISABLE_EXT_IMD_LEN_RECOVER";
	}

	public boolean isYes() {
		return this.getLookup().equals(
				DisableExtendedIMDLengthRecoveryLookup.constants.YES);
	}

}
