/*
 * Abstract base with one test, isNonFinalIMD, which compares getLookup() with the single constant;
 * the field name is padded to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class FindIMDForMCLookup_Gen extends AbstractComponentLookup<FindIMDForMCLookup> {

	public FindIMDForMCLookup_Gen() {
	}

	@Override
	public String fieldName() {
		return "FIND_IMD_FOR_MC_FLG           ";
	}

	public boolean isNonFinalIMD() {
		return getLookup().equals(FindIMDForMCLookup.constants.NON_FINAL_I_M_D);
	}
}
