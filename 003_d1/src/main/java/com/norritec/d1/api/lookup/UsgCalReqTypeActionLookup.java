/*
 * Declares a lookup type with four checks and a nested holder whose fields get their instances
 * from LookupHelper by four-character code. The single shared holder starts with every field null,
 * and initialize() fills all four. Any check that reads the holder before initialize() has run
 * compares against null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface UsgCalReqTypeActionLookup extends Lookup {

	public boolean isUsageTransactionCreation();

	public boolean isUsageTransactionRetry();

	public boolean isUsageTransactionApproval();

	public boolean isUsageTransactionPurge();

	public static class Constants {

		public UsgCalReqTypeActionLookup	USAGE_TRANSACTION_CREATION;

		public UsgCalReqTypeActionLookup	USAGE_TRANSACTION_RETRY;

		public UsgCalReqTypeActionLookup	USAGE_TRANSACTION_APPROVAL;

		public UsgCalReqTypeActionLookup	USAGE_TRANSACTION_PURGE;

		/**
		 * Populates each field with the lookup instance for its lookup value.
		 */
		public void initialize() {
			USAGE_TRANSACTION_CREATION = (UsgCalReqTypeActionLookup) LookupHelper
					.getLookupInstance(UsgCalReqTypeActionLookup.class, "D1UC");
			USAGE_TRANSACTION_RETRY = (UsgCalReqTypeActionLookup) LookupHelper
					.getLookupInstance(UsgCalReqTypeActionLookup.class, "D1UR");
			USAGE_TRANSACTION_APPROVAL = (UsgCalReqTypeActionLookup) LookupHelper
					.getLookupInstance(UsgCalReqTypeActionLookup.class, "D1UA");
			USAGE_TRANSACTION_PURGE = (UsgCalReqTypeActionLookup) LookupHelper
					.getLookupInstance(UsgCalReqTypeActionLookup.class, "D1UP");
		}
	}

	/**
	 * One instance is shared by every caller and by the predicates in
	 * UsgCalReqTypeActionLookup_Gen. Its fields stay null until initialize() is called on it.
	 */
	public static final Constants					constants	= new Constants();
}
