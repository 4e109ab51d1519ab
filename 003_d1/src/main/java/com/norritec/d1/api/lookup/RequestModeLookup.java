package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Request mode field
 *
 */

@SuppressWarnings("all")
public interface RequestModeLookup extends Lookup {

	/**
	 * The list of {@link RequestModeLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * The fields are public and mutable. Calling initialize again replaces them with fresh
	 * lookups.
	 */
	public class Constants {

		public RequestModeLookup ONLINE;

		public RequestModeLookup BATCH;

		public void initialize() {
			// Each code is resolved under RequestModeLookup.class. If this call throws, BATCH
			// stays null.
			ONLINE = (RequestModeLookup) LookupHelper.getLookupInstance(RequestModeLookup.class, "D2OB");
			BATCH = (RequestModeLookup) LookupHelper.getLookupInstance(RequestModeLookup.class, "D2BB");
		}
	}

	/**
	 * Is <code>ONLINE</code>
	 */
	public boolean isOnline();

	/**
	 * Is <code>BATCH</code>
	 */
	public boolean isBatch();

}
