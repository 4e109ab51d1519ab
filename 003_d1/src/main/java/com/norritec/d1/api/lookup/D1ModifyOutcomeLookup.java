/*
 * Declares one yes/no check per outcome and keeps the matching lookup values in one shared holder.
 * The holder's fields are null until initialize() fetches each value by its code, so a check made
 * earlier compares against null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface D1ModifyOutcomeLookup extends Lookup {

	public Constants constants = new Constants();

	
	public static class Constants {
		public D1ModifyOutcomeLookup EXCEPTION;

		public D1ModifyOutcomeLookup DEFERRED;

		public D1ModifyOutcomeLookup SUCCESS;

		public D1ModifyOutcomeLookup FAILURE;

		/**
		 * Must run before any check is relied on; calling it again simply refetches all four
		 * values.
		 */
		public void initialize() {
			this.EXCEPTION = (D1ModifyOutcomeLookup) LookupHelper.getLookupInstance(D1ModifyOutcomeLookup.class, "D1EX");
			this.DEFERRED = (D1ModifyOutcomeLookup) LookupHelper.getLookupInstance(D1ModifyOutcomeLookup.class, "D1DF");
			this.SUCCESS = (D1ModifyOutcomeLookup) LookupHelper.getLookupInstance(D1ModifyOutcomeLookup.class, "D1SU");
			this.FAILURE = (D1ModifyOutcomeLookup) LookupHelper.getLookupInstance(D1ModifyOutcomeLookup.class, "D1FA");
		}
	}

	boolean isException();

	boolean isDeferred();

	boolean isSuccess();

	boolean isFailure();
}
