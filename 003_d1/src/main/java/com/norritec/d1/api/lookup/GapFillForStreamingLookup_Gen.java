/*
 * Distinguishes the two streaming gap-fill settings by comparing getLookup() with constants from
 * GapFillForStreamingLookup.constants, which Constants.initialize() fills.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class GapFillForStreamingLookup_Gen extends AbstractComponentLookup<GapFillForStreamingLookup> {

	public GapFillForStreamingLookup_Gen() {
	}

	@Override
	public String fieldName() {
		return "GAP_FILL_FOR_STREAMING_FLG    ";
	}

	/**
	 * Uses the SKIP_IN_PROGRESS_FINAL_I_M_DS constant, the counterpart of ALWAYS tested below.
	 */
	public boolean isSkipInProgressFinalIMDs() {
		return getLookup().equals(GapFillForStreamingLookup.constants.SKIP_IN_PROGRESS_FINAL_I_M_DS);
	}

	public boolean isAlways() {
		return getLookup().equals(GapFillForStreamingLookup.constants.ALWAYS);
	}
}
