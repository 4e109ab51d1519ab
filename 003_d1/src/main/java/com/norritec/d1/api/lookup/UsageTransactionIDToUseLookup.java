/*
 * Declares a lookup type with two named values, which initialize() fills into the shared Constants
 * object; before that call both fields are null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageTransactionIDToUseLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isUsageTransactionID();
	public boolean isUsageTransactionExternalID();

	static class Constants {
		public UsageTransactionIDToUseLookup USAGE_TRANSACTION_I_D;
		public UsageTransactionIDToUseLookup USAGE_TRANSACTION_EXTERNAL_I_D;

		/**
		 * Both fetches pass this interface's class, and each cast relies on getLookupInstance
		 * returning an instance of the class it is given.
		 */
		public void initialize() {
			USAGE_TRANSACTION_I_D = (UsageTransactionIDToUseLookup) LookupHelper.getLookupInstance(UsageTransactionIDToUseLookup.class, "D1UT");
			USAGE_TRANSACTION_EXTERNAL_I_D = (UsageTransactionIDToUseLookup) LookupHelper.getLookupInstance(UsageTransactionIDToUseLookup.class, "D1EI");
		}
	}
}
