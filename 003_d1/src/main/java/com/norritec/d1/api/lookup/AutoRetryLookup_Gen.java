/*
 * Abstract base for the auto-retry checks: each is* method compares the value from getLookup()
 * with one AutoRetryLookup constant, and AutoRetryLookup_Impl is its concrete form.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates whether the job will automatically retry itself if it fails.
 */
public abstract class AutoRetryLookup_Gen extends AbstractComponentLookup<AutoRetryLookup>{

	public String fieldName() {
		// Trailing spaces pad the name to 30 characters.
		return "AUTO_RETRY_FLG                ";
	}

	public boolean isYes() {
		return getLookup().equals(AutoRetryLookup.constants.YES);
	}

	public boolean isNo() {
		return getLookup().equals(AutoRetryLookup.constants.NO);
	}

	public boolean isNoAutomaticDiscard() {
		return getLookup().equals(AutoRetryLookup.constants.NO_AUTOMATIC_DISCARD);
	}

}
