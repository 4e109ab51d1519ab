/*
 * Declares the verification-status lookup with three predicates and a Constants holder that
 * initialize() fills by asking LookupHelper for the instance under each code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VerificationStatusLookup extends Lookup {

	/**
	 * The properties class for this lookup object.
	 */
	static final Constants constants = new Constants();

	boolean isValid();

	boolean isError();

	boolean isInValid();

	class Constants {
		public VerificationStatusLookup VALID;

		public VerificationStatusLookup ERROR;

		public VerificationStatusLookup IN_VALID;

		/**
		 * The casts throw ClassCastException if LookupHelper returns an object not implementing
		 * this interface; before this runs every field is null.
		 */
		public void initialize() {
			VALID = (VerificationStatusLookup) LookupHelper.getLookupInstance(VerificationStatusLookup.class, "D1VA");
			ERROR = (VerificationStatusLookup) LookupHelper.getLookupInstance(VerificationStatusLookup.class, "D1ER");
			IN_VALID = (VerificationStatusLookup) LookupHelper.getLookupInstance(VerificationStatusLookup.class, "D1IV");
		}
	}
}
