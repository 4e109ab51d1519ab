/*
 * Abstract generated base for ClearExceptionLookup, whose tests use equals against the two shared
 * constants. ClearExceptionLookup_Impl provides a concrete subclass that adds nothing.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ClearExceptionLookup_Gen extends AbstractComponentLookup<ClearExceptionLookup> {
	public String fieldName() {
		return ("D1_CLEAR_EXCEPTIONS_FLG       ");
	}

	public boolean isClearException() {
		return getLookup().equals(ClearExceptionLookup.constants.CLEAR_EXCEPTION);
	}

	public boolean isDoNotClearException() {
		return getLookup().equals(ClearExceptionLookup.constants.DO_NOT_CLEAR_EXCEPTION);
	}

}
