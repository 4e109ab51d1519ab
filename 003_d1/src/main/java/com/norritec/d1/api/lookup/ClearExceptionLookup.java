/*
 * Defines a lookup type with CLEAR_EXCEPTION and DO_NOT_CLEAR_EXCEPTION values, filled in from
 * LookupHelper by Constants.initialize(). DO_NOT_CLEAR_EXCEPTION uses code D1DC, the same code as
 * DISCONNECT_LOCATION in CcbSpTranslationFieldsLookup, but requested with a different class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ClearExceptionLookup extends Lookup {
	public class Constants {
		public ClearExceptionLookup CLEAR_EXCEPTION;

		public ClearExceptionLookup DO_NOT_CLEAR_EXCEPTION;

		public void initialize() {
			CLEAR_EXCEPTION = (ClearExceptionLookup) LookupHelper.getLookupInstance(ClearExceptionLookup.class, "D1CL");
			DO_NOT_CLEAR_EXCEPTION = (ClearExceptionLookup) LookupHelper.getLookupInstance(ClearExceptionLookup.class, "D1DC");
		}
	}

	public static Constants constants = new Constants();

	public boolean isClearException();

	public boolean isDoNotClearException();

}
