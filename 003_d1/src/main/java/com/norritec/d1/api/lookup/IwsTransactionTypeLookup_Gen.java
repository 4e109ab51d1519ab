/*
 * Abstract pass-through over the base transaction type implementation that only subclasses can
 * construct.
 */
package com.norritec.d1.api.lookup;

public abstract class IwsTransactionTypeLookup_Gen extends com.norritec.base.api.lookup.IwsTransactionTypeLookup_Impl {

	/**
	 * Constructor
	 */
	protected IwsTransactionTypeLookup_Gen() {
	}
	
}
