/*
 * Declares five outcome codes as typed lookups with one test method each. Each code is four
 * characters with a D1 prefix, such as "D1CN" for a cancelled outcome.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OutcomeLookup extends Lookup {
	public static final Constants constants = new Constants();

	public boolean isCancelledOutcome();

	public boolean isInFlightOverride();

	public boolean isNonResponsiveDevise();

	public boolean isErrorOutcome();

	public boolean isSuccessfulParticipation();

	static class Constants {

		public OutcomeLookup CANCELLED_OUTCOME;

		public OutcomeLookup IN_FLIGHT_OVERRIDE;

		public OutcomeLookup NON_RESPONSIVE_DEVISE;

		public OutcomeLookup ERROR_OUTCOME;

		public OutcomeLookup SUCCESSFUL_PARTICIPATION;

		/**
		 * Fills the five shared constants, which OutcomeLookup_Gen's tests compare against, so
		 * this must run before those tests. OutcomeLookup_Gen refers to these field names,
		 * including the NON_RESPONSIVE_DEVISE spelling, so both must change together.
		 */
		public void initialize() {
			CANCELLED_OUTCOME = LookupHelper.getLookupInstance(OutcomeLookup.class, "D1CN");
			IN_FLIGHT_OVERRIDE = LookupHelper.getLookupInstance(OutcomeLookup.class, "D1IO");
			NON_RESPONSIVE_DEVISE = LookupHelper.getLookupInstance(OutcomeLookup.class, "D1ND");
			ERROR_OUTCOME = LookupHelper.getLookupInstance(OutcomeLookup.class, "D1ER");
			SUCCESSFUL_PARTICIPATION = LookupHelper.getLookupInstance(OutcomeLookup.class, "D1SP");
		}

	}
}
