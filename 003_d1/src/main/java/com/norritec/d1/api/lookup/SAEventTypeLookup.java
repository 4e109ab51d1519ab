package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * SA event type: Stop or Start.
 *
 */

@SuppressWarnings("all")
public interface SAEventTypeLookup extends Lookup {

	/**
	 * The list of {@link SAEventTypeLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * STOP and START are the only values. Both are null until initialize runs.
	 */
	public class Constants {

		public SAEventTypeLookup STOP;

		public SAEventTypeLookup START;

		public void initialize() {
			// The two assignments are independent. A failure here leaves START null. The cast
			// fails on another lookup type.
			STOP = (SAEventTypeLookup) LookupHelper.getLookupInstance(SAEventTypeLookup.class, "D1SP");
			START = (SAEventTypeLookup) LookupHelper.getLookupInstance(SAEventTypeLookup.class, "D1ST");
		}
	}

	/**
	 * Is <code>STOP</code>
	 */
	public boolean isStop();

	/**
	 * Is <code>START</code>
	 */
	public boolean isStart();

}
