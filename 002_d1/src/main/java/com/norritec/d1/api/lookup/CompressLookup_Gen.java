package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CompressLookup_Gen extends AbstractComponentLookup<CompressLookup> {

	/**
	 * Obtain the name of the field for this lookup
	 * 
	 * @return The name of the field for this lookup
	 */
	public String fieldName() {
		// Padded with trailing spaces to 30 characters; the spaces belong to the returned value.
		return "COMPRESS_FLG                  ";
	}

	/**
	 * Determine if this key is No
	 */
	public boolean isNo() {
		// isNo() returning false does not imply yes; test isYes() explicitly.
		return ((CompressLookup) this.getLookup()).equals(CompressLookup.constants.NO);
	}

	/**
	 * Determine if this key is Yes
	 */
	public boolean isYes() {
		return ((CompressLookup) this.getLookup()).equals(CompressLookup.constants.YES);
	}

}
