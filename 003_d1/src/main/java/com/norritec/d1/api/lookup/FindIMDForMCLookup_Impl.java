/*
 * Makes FindIMDForMCLookup_Gen instantiable without adding any behaviour of its own.
 */
package com.norritec.d1.api.lookup;

public class FindIMDForMCLookup_Impl extends FindIMDForMCLookup_Gen {

	public FindIMDForMCLookup_Impl() {
	}
}
