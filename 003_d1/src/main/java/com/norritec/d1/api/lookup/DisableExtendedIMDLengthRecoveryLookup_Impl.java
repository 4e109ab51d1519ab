package com.norritec.d1.api.lookup;

/**
 * The Lookup 'DisableExtendedIMDLengthRecoveryLookup' is used to indicate
 * whether it will allow processing data that exceed the recorded lengths in IMD
 * file.
 * 
 */

public class DisableExtendedIMDLengthRecoveryLookup_Impl extends DisableExtendedIMDLengthRecoveryLookup_Gen {

	/**
	 * Does nothing beyond the superclass constructor; behaviour comes entirely from the _Gen base.
	 */
	public DisableExtendedIMDLengthRecoveryLookup_Impl() {
		super();
	}
}
