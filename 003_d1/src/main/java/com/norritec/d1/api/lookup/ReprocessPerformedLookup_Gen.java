package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Field indicating whether reprocessing was performed.
 *
 */

@SuppressWarnings("all")
public abstract class ReprocessPerformedLookup_Gen extends AbstractComponentLookup<ReprocessPerformedLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "REPROCESS_PERFORMED_FLG       "
	 *
	 */
	@Override	
	public String fieldName() {
		// 23 characters plus 7 trailing spaces give the fixed 30-character width.
		return "REPROCESS_PERFORMED_FLG       ";
	}

	/**
	 * Is <code>NO</code>
	 */
	public boolean isNo() {
		// Compares against the shared constant, so initialize must have run first.
		return this.getLookup().equals(ReprocessPerformedLookup.constants.NO);
	}

	/**
	 * Is <code>YES</code>
	 */
	public boolean isYes() {
		// If getLookup returns null this throws NullPointerException.
		return this.getLookup().equals(ReprocessPerformedLookup.constants.YES);
	}

}
