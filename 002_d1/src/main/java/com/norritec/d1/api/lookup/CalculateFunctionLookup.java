package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup for the D1_CALC_FUNC_FLG field. CalculateFunctionLookup_Gen defines the same isX methods
 * by comparing against these constants.
 */
public interface CalculateFunctionLookup extends Lookup {

	/**
	 * Convenience constant to avoid calling {@link LookupHelper#getLookupInstance(Class, String)}
	 */
	Constants constants = new Constants();

	/**
	 * There is one shared, implicitly static final instance of this class. Its fields are null
	 * until initialize() runs, so any isX check made before then compares against null.
	 */
	class Constants {

		public CalculateFunctionLookup COINCIDENT_OFF_PEAK;

		public CalculateFunctionLookup COINCIDENT_ON_PEAK;

		public CalculateFunctionLookup INDIVIDUAL_S_P_DEMAND;

		public CalculateFunctionLookup COINCIDENT_PEAK;

		/**
		 * Sets the constants to their lookup value.
		 */
		public void initialize() {
			COINCIDENT_OFF_PEAK = (CalculateFunctionLookup) LookupHelper.getLookupInstance(CalculateFunctionLookup.class,
					"D1OF");
			COINCIDENT_ON_PEAK = (CalculateFunctionLookup) LookupHelper.getLookupInstance(CalculateFunctionLookup.class,
					"D1ON");
			INDIVIDUAL_S_P_DEMAND = (CalculateFunctionLookup) LookupHelper
					.getLookupInstance(CalculateFunctionLookup.class, "D1SD");
			// D1CP is also used by CalledFromLookup and CoincidentPeakActionLookup, but each
			// requests it under its own class.
			COINCIDENT_PEAK = (CalculateFunctionLookup) LookupHelper.getLookupInstance(CalculateFunctionLookup.class,
					"D1CP");
		}
	}

	/**
	 * Determine if this key is CoincidentOffPeak
	 */
	public boolean isCoincidentOffPeak();

	/**
	 * Determine if this key is CoincidentOnPeak
	 */
	public boolean isCoincidentOnPeak();

	/**
	 * Determine if this key is IndividualSPDemand
	 */
	public boolean isIndividualSPDemand();

	/**
	 * Determine if this key is CoincidentPeak
	 */
	public boolean isCoincidentPeak();

}
