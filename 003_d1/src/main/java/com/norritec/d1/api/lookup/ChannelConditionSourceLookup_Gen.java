/*
 * Implements the two tests of ChannelConditionSourceLookup by comparing getLookup() with the
 * shared constants, and reports the space-padded name of its backing flag field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ChannelConditionSourceLookup_Gen extends AbstractComponentLookup<ChannelConditionSourceLookup> {
	public String fieldName() {
		return ("CHANNEL_CONDITION_SOURCE_FLG  ");
	}

	public boolean isFinalCondition() {
		return getLookup().equals(ChannelConditionSourceLookup.constants.FINAL_CONDITION);
	}

	public boolean isOriginalIMD() {
		return getLookup().equals(ChannelConditionSourceLookup.constants.ORIGINAL_I_M_D);
	}

}
