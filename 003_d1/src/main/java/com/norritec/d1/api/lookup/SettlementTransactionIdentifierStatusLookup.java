/*
 * Declares the settlement-transaction status lookup with three values, SENT, PENDING and ERROR,
 * held in a shared Constants instance that implementations compare against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SettlementTransactionIdentifierStatusLookup extends Lookup {

	static SettlementTransactionIdentifierStatusLookup.Constants constants = new SettlementTransactionIdentifierStatusLookup.Constants();

	public static class Constants {

		public SettlementTransactionIdentifierStatusLookup SENT;

		public SettlementTransactionIdentifierStatusLookup PENDING;

		public SettlementTransactionIdentifierStatusLookup ERROR;

		/**
		 * Must be called before any status predicate is used; until then all three fields are null
		 * and every predicate compares against null.
		 */
		public void initialize() {
			SENT = LookupHelper.getLookupInstance(SettlementTransactionIdentifierStatusLookup.class, "D2ST");
			PENDING = LookupHelper.getLookupInstance(SettlementTransactionIdentifierStatusLookup.class, "D2PE");
			ERROR = LookupHelper.getLookupInstance(SettlementTransactionIdentifierStatusLookup.class, "D2ER");

		}

	}

	boolean isSent();

	boolean isPending();

	boolean isError();

}
