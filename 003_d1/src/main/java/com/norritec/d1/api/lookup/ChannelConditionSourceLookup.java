/*
 * Defines a lookup type with two values, FINAL_CONDITION and ORIGINAL_I_M_D, which
 * Constants.initialize() fetches from LookupHelper by code and which stay null before that call.
 * isFinalCondition and isOriginalIMD are the matching tests.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ChannelConditionSourceLookup extends Lookup {
	public class Constants {
		public ChannelConditionSourceLookup FINAL_CONDITION;

		public ChannelConditionSourceLookup ORIGINAL_I_M_D;

		public void initialize() {
			FINAL_CONDITION = (ChannelConditionSourceLookup) LookupHelper.getLookupInstance(ChannelConditionSourceLookup.class, "D2FC");
			ORIGINAL_I_M_D = (ChannelConditionSourceLookup) LookupHelper.getLookupInstance(ChannelConditionSourceLookup.class, "D2OI");
		}
	}

	public static Constants constants = new Constants();

	public boolean isFinalCondition();

	public boolean isOriginalIMD();

}
