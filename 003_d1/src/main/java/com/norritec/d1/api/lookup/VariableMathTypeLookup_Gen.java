/*
 * Abstract base answering the three checks by comparing getLookup() with fields of
 * VariableMathTypeLookup.constants. Concrete instances come from a subclass such as
 * VariableMathTypeLookup_Impl.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class VariableMathTypeLookup_Gen extends
		AbstractComponentLookup<VariableMathTypeLookup> {

	public String fieldName() {
		// Trailing spaces are part of the returned name.
		return "VAR_MATH_TYPE_FLG             ";
	}

	public boolean isSetFunction() {
		return getLookup().equals(VariableMathTypeLookup.constants.SET_FUNCTION);
	}

	public boolean isUsageTransactionServiceQuantity() {
		return getLookup().equals(
			VariableMathTypeLookup.constants.USAGE_TRANSACTION_SERVICE_QUANTITY);
	}

	public boolean isFactor() {
		return getLookup().equals(VariableMathTypeLookup.constants.FACTOR);
	}
}
