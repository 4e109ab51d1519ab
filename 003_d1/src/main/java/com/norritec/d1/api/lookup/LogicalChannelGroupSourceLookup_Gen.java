/*
 * Implements the two source checks by comparing the held value with the
 * LogicalChannelGroupSourceLookup constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class LogicalChannelGroupSourceLookup_Gen extends AbstractComponentLookup<LogicalChannelGroupSourceLookup> {


	/**
	 * Constructor
	 */
	public LogicalChannelGroupSourceLookup_Gen() {
	}
	
	

	@Override
	public String fieldName() {
		// The trailing spaces are part of the returned field name.
		return "D1_LCG_SOURCE_FLG             ";
	}

	public boolean isSp() {
			return (this.getLookup().equals(LogicalChannelGroupSourceLookup.constants.SP));
	}

	public boolean isMeasuringComponent() {
			return (this.getLookup().equals(LogicalChannelGroupSourceLookup.constants.MEASURING_COMPONENT));
	}
}
