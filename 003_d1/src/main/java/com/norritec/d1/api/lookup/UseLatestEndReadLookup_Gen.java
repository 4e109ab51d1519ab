/*
 * Implements the three checks by comparing getLookup() with each shared constant; each method is
 * independent, so a caller testing several values calls each one.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UseLatestEndReadLookup_Gen extends AbstractComponentLookup<UseLatestEndReadLookup> {

	public String fieldName() {
		return "USE_LATEST_END_READ_FLG       ";
	}

	public boolean isLatestEndReadCheckAllowEstimate() {
		return getLookup().equals(UseLatestEndReadLookup.constants.LATEST_END_READ_CHECK_ALLOW_ESTIMATE);
	}
	public boolean isYes() {
		return getLookup().equals(UseLatestEndReadLookup.constants.YES);
	}
	public boolean isNo() {
		return getLookup().equals(UseLatestEndReadLookup.constants.NO);
	}
}
