package com.norritec.d1.api.lookup;

/**
 * The Lookup 'DeviceToServiceProviderMatchingLookup' is used to indicate if a
 * device and service provider must match or may match for a reading to be
 * loaded.
 * 
 */

public class DeviceToServiceProviderMatchingLookup_Impl extends DeviceToServiceProviderMatchingLookup_Gen {

	/**
	 * Adds nothing to the superclass constructor; all behaviour comes from
	 * DeviceToServiceProviderMatchingLookup_Gen.
	 */
	public DeviceToServiceProviderMatchingLookup_Impl() {
		super();
	}
}
