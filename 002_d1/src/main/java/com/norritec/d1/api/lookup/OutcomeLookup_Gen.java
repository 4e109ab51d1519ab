/*
 * Implements the five OutcomeLookup tests under the field name OUTCOME_FLG by calling equals on
 * the current lookup with one shared constant per test. A null current value throws
 * NullPointerException, and a value equal to none of the five codes makes every test false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class OutcomeLookup_Gen extends AbstractComponentLookup<OutcomeLookup> {
	@Override
	public String fieldName() {
		return "OUTCOME_FLG                   ";
	}

	public boolean isCancelledOutcome() {
		return (getLookup().equals(OutcomeLookup.constants.CANCELLED_OUTCOME));
	}

	public boolean isInFlightOverride() {
		return (getLookup().equals(OutcomeLookup.constants.IN_FLIGHT_OVERRIDE));
	}

	public boolean isNonResponsiveDevise() {
		return (getLookup().equals(OutcomeLookup.constants.NON_RESPONSIVE_DEVISE));
	}

	public boolean isErrorOutcome() {
		return (getLookup().equals(OutcomeLookup.constants.ERROR_OUTCOME));
	}

	public boolean isSuccessfulParticipation() {
		return (getLookup().equals(OutcomeLookup.constants.SUCCESSFUL_PARTICIPATION));
	}
}
