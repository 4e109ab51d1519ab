/*
 * Implements CheckPerformedLookup by comparing getLookup() with each shared constant, and returns
 * the padded name of the flag field it backs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CheckPerformedLookup_Gen extends AbstractComponentLookup<CheckPerformedLookup> {
	public String fieldName() {
		return ("CHECK_PERFORMED_FLG           ");
	}

	public boolean isAlignmentandDelay() {
		return getLookup().equals(CheckPerformedLookup.constants.ALIGNMENTAND_DELAY);
	}

	public boolean isAlignmentOnly() {
		return getLookup().equals(CheckPerformedLookup.constants.ALIGNMENT_ONLY);
	}

}
