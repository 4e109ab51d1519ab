/*
 * Declares the logical channel group source lookup with the SP and measuring component values and
 * their checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Used to define the source of a logical channel group.
 */
public interface LogicalChannelGroupSourceLookup extends Lookup {

	public static class Constants {
		public LogicalChannelGroupSourceLookup SP;
		public LogicalChannelGroupSourceLookup MEASURING_COMPONENT;
		/**
		 * Both values stay null until this runs, and LogicalChannelGroupSourceLookup_Gen compares
		 * against them.
		 */
		public void initialize() {
			SP = (LogicalChannelGroupSourceLookup) LookupHelper.getLookupInstance(LogicalChannelGroupSourceLookup.class, "D1SP");
			MEASURING_COMPONENT = (LogicalChannelGroupSourceLookup) LookupHelper.getLookupInstance(LogicalChannelGroupSourceLookup.class, "D1MC");
		}
	}


	public static final Constants constants = new Constants();

	public boolean isSp();

	public boolean isMeasuringComponent();
}
