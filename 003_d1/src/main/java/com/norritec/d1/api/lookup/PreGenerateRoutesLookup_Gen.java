package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Specifies whether routes should be pre-generated.
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PreGenerateRoutesLookup_Gen
	extends
		AbstractComponentLookup<PreGenerateRoutesLookup> {

	@Override
	public String fieldName() {

		// Blank-padded to 30 characters.
		return "PRE_GEN_RTE_FLG               ";
	}
	
	public boolean isPregenerated() {
		return getLookup().equals(
			PreGenerateRoutesLookup.constants.PREGENERATED);
	}
	
	/**
	 * Checked on its own; a value matching neither constant makes both isPregenerated and
	 * isNotPregenerated false.
	 */
	public boolean isNotPregenerated() {
		return getLookup().equals(
			PreGenerateRoutesLookup.constants.NOT_PREGENERATED);
	}
	
}
