/*
 * Answers the six checks by comparing getLookup() with the matching constant of
 * VMIntervalSetLookup.constants. At most one check can be true for a lookup, provided the six
 * codes resolve to distinct instances.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VMIntervalSetLookup_Gen extends AbstractComponentLookup<VMIntervalSetLookup> {

	public String fieldName() {
		// Padded to 30 characters with trailing spaces.
		return "VM_INTV_SET_FLG               ";
	}

	public boolean isFv() {
		return getLookup().equals(VMIntervalSetLookup.constants.FV);
	}

	public boolean isIv1() {
		return getLookup().equals(VMIntervalSetLookup.constants.IV_1);
	}

	public boolean isIv3() {
		return getLookup().equals(VMIntervalSetLookup.constants.IV_3);
	}

	public boolean isIv2() {
		return getLookup().equals(VMIntervalSetLookup.constants.IV_2);
	}

	public boolean isIv5() {
		return getLookup().equals(VMIntervalSetLookup.constants.IV_5);
	}

	public boolean isIv4() {
		return getLookup().equals(VMIntervalSetLookup.constants.IV_4);
	}
}
