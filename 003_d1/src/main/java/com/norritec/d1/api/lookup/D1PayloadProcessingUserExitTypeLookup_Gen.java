/*
 * Answers which user-exit type a stored value holds by comparing getLookup() with the interface's
 * shared constants, which must have been initialized first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class D1PayloadProcessingUserExitTypeLookup_Gen
	extends AbstractComponentLookup<D1PayloadProcessingUserExitTypeLookup> {

	/**
	 * Returns the padded column name; the trailing blanks belong to the value.
	 */
	public String fieldName() {
		return "D1_PLPR_UX_TYPE_FLG           ";
	}

	public boolean isOnGetTransformer() {
		return this.getLookup().equals(D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_TRANSFORMER);
	}

	public boolean isOnGetParser() {
		return this.getLookup().equals(D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_PARSER);
	}

	public boolean isOnResultList() {
		return this.getLookup().equals(D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST);
	}
}
