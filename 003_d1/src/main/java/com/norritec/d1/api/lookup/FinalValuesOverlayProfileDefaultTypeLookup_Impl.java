/*
 * Concrete class for the abstract generated base; it adds only a no-argument constructor.
 */
package com.norritec.d1.api.lookup;

public class FinalValuesOverlayProfileDefaultTypeLookup_Impl extends FinalValuesOverlayProfileDefaultTypeLookup_Gen {

	public FinalValuesOverlayProfileDefaultTypeLookup_Impl() {
	}
}
