package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * D1 Reply To External System Field
 *
 */

@SuppressWarnings("all")
public class ReplyToExternalSystemLookup_Gen extends AbstractComponentLookup<ReplyToExternalSystemLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "REPL_EXT_SYS_FLG              "
	 *
	 */
	@Override	
	public String fieldName() {
		// Trailing spaces are part of the name: 16 characters plus 14 spaces make 30.
		return "REPL_EXT_SYS_FLG              ";
	}

	/**
	 * Is <code>NO</code>
	 */
	public boolean isNo() {
		// If getLookup returns null this throws NullPointerException.
		return this.getLookup().equals(ReplyToExternalSystemLookup.constants.NO);
	}

	/**
	 * Is <code>YES</code>
	 */
	public boolean isYes() {
		// Returns false while YES has not been set by initialize.
		return this.getLookup().equals(ReplyToExternalSystemLookup.constants.YES);
	}

}
