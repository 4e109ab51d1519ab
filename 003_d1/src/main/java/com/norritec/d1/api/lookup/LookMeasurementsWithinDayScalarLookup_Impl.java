/*
 * Concrete class for the within-day measurement lookup; it adds nothing to its parent.
 */
package com.norritec.d1.api.lookup;

public class LookMeasurementsWithinDayScalarLookup_Impl extends LookMeasurementsWithinDayScalarLookup_Gen {


	/**
	 * Constructor
	 */
	public LookMeasurementsWithinDayScalarLookup_Impl() {
	}
	
}
