package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated base class for extendable lookup wrapper class {@link com.norritec.d1.api.lookup.BuildSummaryOptionLookup}.
 */
public class BuildSummaryOptionLookup_Gen
	extends AbstractComponentLookup<BuildSummaryOptionLookup> {

	public BuildSummaryOptionLookup_Gen() {
		super();
	}

	public String fieldName() {
		// Padded to 30 characters (24 letters plus 6 spaces). The spaces are part of the value
		// that equals compares.
		return "BUILD_SUMMARY_OPTION_FLG      ";
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isConsiderAsDoesNotMeasuresPeak() {
		// Returns false until Constants.initialize() has filled the constant.
		return getLookup().equals(BuildSummaryOptionLookup.constants.CONSIDER_AS_DOES_NOT_MEASURES_PEAK);
	}

	/**
	 * Indicates that a field currently uses this lookup value.
	 */
	public boolean isConsiderAsMeasuresPeak() {
		return getLookup().equals(BuildSummaryOptionLookup.constants.CONSIDER_AS_MEASURES_PEAK);
	}
}
