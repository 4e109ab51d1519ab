/*
 * Defines the user-exit types consulted during payload processing as shared lookup constants, with
 * one check per type. The constants are fetched by code in initialize(), and every field is null
 * until it runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface D1PayloadProcessingUserExitTypeLookup extends Lookup {

	/**
	 * As an interface field, this holder is implicitly static and final, so every caller shares
	 * the same instance while its fields stay assignable.
	 */
	public Constants constants = new Constants();

	
	public static class Constants {
		public D1PayloadProcessingUserExitTypeLookup ON_GET_TRANSFORMER;

		public D1PayloadProcessingUserExitTypeLookup ON_GET_PARSER;

		public D1PayloadProcessingUserExitTypeLookup ON_RESULT_LIST;

		public void initialize() {
			this.ON_GET_TRANSFORMER = (D1PayloadProcessingUserExitTypeLookup) LookupHelper.getLookupInstance(D1PayloadProcessingUserExitTypeLookup.class, "UXGT");
			this.ON_GET_PARSER = (D1PayloadProcessingUserExitTypeLookup) LookupHelper.getLookupInstance(D1PayloadProcessingUserExitTypeLookup.class, "UXGP");
			this.ON_RESULT_LIST = (D1PayloadProcessingUserExitTypeLookup) LookupHelper.getLookupInstance(D1PayloadProcessingUserExitTypeLookup.class, "UXRL");
		}
	}

	boolean isOnGetTransformer();

	boolean isOnGetParser();

	boolean isOnResultList();
}
