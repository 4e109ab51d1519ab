/*
 * Declares a lookup type with three checks and a nested holder whose initialize() resolves each
 * field through LookupHelper by code. The holder is one shared instance read by
 * VariableMathTypeLookup_Gen. Before initialize() runs its fields are null, and running it again
 * reassigns all three.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface VariableMathTypeLookup extends Lookup {

	public boolean isSetFunction();

	public boolean isUsageTransactionServiceQuantity();

	public boolean isFactor();

	public static class Constants {

		public VariableMathTypeLookup	SET_FUNCTION;

		public VariableMathTypeLookup	USAGE_TRANSACTION_SERVICE_QUANTITY;

		public VariableMathTypeLookup	FACTOR;

		/**
		 * Populates each field with the lookup instance for its lookup value.
		 */
		public void initialize() {
			SET_FUNCTION = (VariableMathTypeLookup) LookupHelper.getLookupInstance(
				VariableMathTypeLookup.class, "D2SF");
			USAGE_TRANSACTION_SERVICE_QUANTITY = (VariableMathTypeLookup) LookupHelper
					.getLookupInstance(VariableMathTypeLookup.class, "D2SQ");
			FACTOR = (VariableMathTypeLookup) LookupHelper.getLookupInstance(
				VariableMathTypeLookup.class, "D2FA");
		}
	}

	public static final Constants	constants	= new Constants();
}
