package com.norritec.d1.api.lookup;

/**
 * The Lookup 'DisplayModeLookup' is used to indicate the display mode
 * that drives the user chart to be displayed based on Month or Hour or Day.
 * 
 */

public class DisplayModeLookup_Impl extends DisplayModeLookup_Gen {

	/**
	 * Constructs a new instance for DisplayModeLookup_Impl.
	 */
	public DisplayModeLookup_Impl() {
		/* Empty Constructor */
	}

}
