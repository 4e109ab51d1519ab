package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Rounding Methods Field
 *
 */

@SuppressWarnings("all")
public interface RoundingMethodsLookup extends Lookup {

	/**
	 * The list of {@link RoundingMethodsLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * Three values are defined. A lookup holding any other code makes all three is checks false,
	 * and all are false before initialize.
	 */
	public class Constants {

		public RoundingMethodsLookup ROUND_DOWN;

		public RoundingMethodsLookup ROUND_UP;

		public RoundingMethodsLookup ROUND_NEAREST;

		public void initialize() {
			ROUND_DOWN = (RoundingMethodsLookup) LookupHelper.getLookupInstance(RoundingMethodsLookup.class, "D2RD");
			ROUND_UP = (RoundingMethodsLookup) LookupHelper.getLookupInstance(RoundingMethodsLookup.class, "D2RU");
			// Assigned last, so if either call above throws, this field stays null along with any
			// others not yet set.
			ROUND_NEAREST = (RoundingMethodsLookup) LookupHelper.getLookupInstance(RoundingMethodsLookup.class, "D2RN");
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

	/**
	 * Is <code>ROUND_NEAREST</code>
	 */
	public boolean isRoundNearest();

}
