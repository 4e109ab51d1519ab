/*
 * Concrete form of FindMeasurementForMCLookup_Gen; its only member is a no-argument constructor.
 */
package com.norritec.d1.api.lookup;

public class FindMeasurementForMCLookup_Impl extends FindMeasurementForMCLookup_Gen {

	public FindMeasurementForMCLookup_Impl() {
	}
}
