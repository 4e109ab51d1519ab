package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 *If Group Not Found for bill segment(s)
 */
@SuppressWarnings({"rawtypes"})
public  class IfGroupNotFoundLookup_Gen extends AbstractComponentLookup <IfGroupNotFoundLookup> {

	// The field name is padded with trailing spaces to 30 characters.
	@Override
	public String fieldName() {
		return "IF_GROUP_NOT_FOUND_FLG        ";
	}

	/**
	Process as an unexpected error for the thread's current Bill. Skip the current supply and proceed to the next.

	 */
	public boolean isError() {
		// Per the comments, both values skip the current supply. They differ only in whether the
		// Bill is treated as an error.
		return this.getLookup().equals(IfGroupNotFoundLookup.constants.ERROR);
	}

	/**
	Skip the current supply and proceed to the next without further processing. Do not place this Bill on an error queue.

	 */
	public boolean isSkip() {
		return this.getLookup().equals(IfGroupNotFoundLookup.constants.SKIP);
	}

}
