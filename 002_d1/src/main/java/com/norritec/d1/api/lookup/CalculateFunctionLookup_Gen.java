package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CalculateFunctionLookup_Gen extends AbstractComponentLookup<CalculateFunctionLookup> {

	/**
	 * Obtain the name of the field for this lookup
	 * 
	 * @return The name of the field for this lookup
	 */
	public String fieldName() {
		// The name is padded with trailing spaces to 30 characters. For scale,
		// COMPLETION_CRITERIA_RESULT_FLG is exactly 30 with no padding. The spaces are part of the
		// value, so String.equals against the bare name fails.
		return "D1_CALC_FUNC_FLG              ";
	}

	/**
	 * Determine if this key is CoincidentOffPeak
	 */
	public boolean isCoincidentOffPeak() {
		// Returns false until constants.initialize() has set the field, because equals then
		// receives null.
		return ((CalculateFunctionLookup) this.getLookup()).equals(CalculateFunctionLookup.constants.COINCIDENT_OFF_PEAK);
	}

	/**
	 * Determine if this key is CoincidentOnPeak
	 */
	public boolean isCoincidentOnPeak() {
		return ((CalculateFunctionLookup) this.getLookup()).equals(CalculateFunctionLookup.constants.COINCIDENT_ON_PEAK);
	}

	/**
	 * Determine if this key is IndividualSPDemand
	 */
	public boolean isIndividualSPDemand() {
		return ((CalculateFunctionLookup) this.getLookup())
				.equals(CalculateFunctionLookup.constants.INDIVIDUAL_S_P_DEMAND);
	}

	/**
	 * Determine if this key is CoincidentPeak
	 */
	public boolean isCoincidentPeak() {
		return ((CalculateFunctionLookup) this.getLookup()).equals(CalculateFunctionLookup.constants.COINCIDENT_PEAK);
	}

}
