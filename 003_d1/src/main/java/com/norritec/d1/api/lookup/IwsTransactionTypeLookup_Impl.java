/*
 * Concrete transaction type lookup that adds nothing to its abstract parent.
 */
package com.norritec.d1.api.lookup;

public class IwsTransactionTypeLookup_Impl extends IwsTransactionTypeLookup_Gen {

	/**
	 * Constructor
	 */
	public IwsTransactionTypeLookup_Impl() {
	}
	
}
