/*
 * Extends the base transaction type lookup under this package's type and exposes its five values
 * through a local constants holder.
 */
package com.norritec.d1.api.lookup;

public interface IwsTransactionTypeLookup extends com.norritec.base.api.lookup.IwsTransactionTypeLookup {

	public static class Constants {
		public IwsTransactionTypeLookup UPDATE;
		public IwsTransactionTypeLookup DELETE;
		public IwsTransactionTypeLookup CHANGE;
		public IwsTransactionTypeLookup READ;
		public IwsTransactionTypeLookup ADD;
		/**
		 * Creates no new instances; each field copies the matching base constant, cast to this
		 * interface, as it stands at call time. A null base entry stays null here, and a base
		 * instance that does not implement this interface throws ClassCastException.
		 */
		public void initialize() {
			UPDATE = (IwsTransactionTypeLookup) com.norritec.base.api.lookup.IwsTransactionTypeLookup.constants.UPDATE;
			DELETE = (IwsTransactionTypeLookup) com.norritec.base.api.lookup.IwsTransactionTypeLookup.constants.DELETE;
			CHANGE = (IwsTransactionTypeLookup) com.norritec.base.api.lookup.IwsTransactionTypeLookup.constants.CHANGE;
			READ = (IwsTransactionTypeLookup) com.norritec.base.api.lookup.IwsTransactionTypeLookup.constants.READ;
			ADD = (IwsTransactionTypeLookup) com.norritec.base.api.lookup.IwsTransactionTypeLookup.constants.ADD;
		}
	}


	public static final Constants constants = new Constants();
}
