package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates the rounding method
 *
 */

@SuppressWarnings("all")
public interface RoundingMethodD1Lookup extends Lookup {

	/**
	 * The list of {@link RoundingMethodD1Lookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * Both fields are null until initialize runs. Calling it again replaces them.
	 */
	public class Constants {

		public RoundingMethodD1Lookup ROUND_DOWN;

		public RoundingMethodD1Lookup ROUND_UP;

		public void initialize() {
			// Each code is resolved under RoundingMethodD1Lookup.class. A throw here leaves
			// ROUND_UP null.
			ROUND_DOWN = (RoundingMethodD1Lookup) LookupHelper.getLookupInstance(RoundingMethodD1Lookup.class, "D1DO");
			ROUND_UP = (RoundingMethodD1Lookup) LookupHelper.getLookupInstance(RoundingMethodD1Lookup.class, "D1UP");
		}
	}

	/**
	 * Is <code>ROUND_DOWN</code>
	 */
	public boolean isRoundDown();

	/**
	 * Is <code>ROUND_UP</code>
	 */
	public boolean isRoundUp();

}
