/*
 * Compares the held lookup with this interface's two shared constants; fieldName gives the
 * space-padded name of the field this flag belongs to.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExtractToDifferentUsageSubscriptionLookup_Gen extends AbstractComponentLookup<ExtractToDifferentUsageSubscriptionLookup> {
	public String fieldName() {
		return "D1_EXT_TO_DIFF_US_FLG         ";
	}

	public boolean isNo() {
		return this.getLookup().equals(ExtractToDifferentUsageSubscriptionLookup.constants.NO);
	}

	public boolean isYes() {
		return this.getLookup().equals(ExtractToDifferentUsageSubscriptionLookup.constants.YES);
	}
}
