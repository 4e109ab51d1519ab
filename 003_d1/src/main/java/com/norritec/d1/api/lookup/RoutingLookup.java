package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Routing Field
 *
 */

@SuppressWarnings("all")
public interface RoutingLookup extends Lookup {

	/**
	 * The list of {@link RoutingLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * PASS_THROUGH and S_P_REQUIRED stay null until initialize runs. They are public and can be
	 * reassigned.
	 */
	public class Constants {

		public RoutingLookup PASS_THROUGH;

		public RoutingLookup S_P_REQUIRED;

		public void initialize() {
			// Each code is looked up under RoutingLookup.class. If this throws, S_P_REQUIRED stays
			// null.
			PASS_THROUGH = (RoutingLookup) LookupHelper.getLookupInstance(RoutingLookup.class, "D1PT");
			S_P_REQUIRED = (RoutingLookup) LookupHelper.getLookupInstance(RoutingLookup.class, "D1SQ");
		}
	}

	/**
	 * Is <code>PASS_THROUGH</code>
	 */
	public boolean isPassThrough();

	/**
	 * Is <code>S_P_REQUIRED</code>
	 */
	public boolean isSPRequired();

}
